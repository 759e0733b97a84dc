/*
 * Modifier sequence run on a player's gold popup. On completion it posts a ClearGoldTask only
 * while the popup is still set, so nothing is queued when the popup is already gone.
 */
package richard.gamestudio.team.son;

import unnamed.Modifier;
import unnamed.SequenceModifier;
import unnamed.TweenTarget;

class GoldEffect extends SequenceModifier<TweenTarget> {

	final PlayerSprite owner;

	GoldEffect(PlayerSprite pOwner, Modifier... pModifiers) {
		super(pModifiers);
		this.owner = pOwner;
	}

	@Override
	protected void onComplete(TweenTarget pTarget) {
		super.onComplete(pTarget);
		if (owner.goldPopup != null)
			this.owner.engine.post(new ClearGoldTask(this));

	}

}
