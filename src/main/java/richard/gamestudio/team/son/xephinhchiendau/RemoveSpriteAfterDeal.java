/*
 * Queued by CardDealAction. When the task queue runs it, it detaches the stage-three sprite.
 */
package richard.gamestudio.team.son.xephinhchiendau;

import richard.gamestudio.team.son.SonHelper;

import unnamed.Sprite;

class RemoveSpriteAfterDeal implements Runnable {
	final CardDealAction action;
	private final Sprite sprite;

	RemoveSpriteAfterDeal(CardDealAction action,
			Sprite sprite) {
		this.action = action;
		this.sprite = sprite;
	}

	@Override
	public void run() {
		SonHelper.detach(sprite);
	}
}
