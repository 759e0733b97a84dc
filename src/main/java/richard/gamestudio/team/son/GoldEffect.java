package richard.gamestudio.team.son;

import unnamed.Modifier;
import unnamed.SequenceModifier;
import unnamed.TweenTarget;

class GoldEffect extends SequenceModifier<TweenTarget> {

	final PlayerSprite owner_nha;

	GoldEffect(PlayerSprite pOwner, Modifier... pModifiers) {
		super(pModifiers);
		this.owner_nha = pOwner;
	}

	/**
	 * Posts the clear only if a popup is still attached, so a popup that has already been cleared
	 * is not cleared twice.
	 */
	@Override
	protected void onComplete(TweenTarget pTarget) {
		super.onComplete(pTarget);
		if (owner_nha.goldPopup != null)
			this.owner_nha.engine.post(new ClearGoldTask(this));

	}

}
