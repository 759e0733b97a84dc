/*
 * Queued by DealSequenceAction. When the task queue runs it, it detaches the stage-two sprite.
 */
package richard.gamestudio.team.son.xephinhchiendau;

import richard.gamestudio.team.son.SonHelper;

import unnamed.Sprite;

class RemoveSpriteAfterSeq implements Runnable {
	final DealSequenceAction action;
	private final Sprite sprite;

	RemoveSpriteAfterSeq(DealSequenceAction action,
			Sprite sprite) {
		this.action = action;
		this.sprite = sprite;
	}

	@Override
	public void run() {
		SonHelper.detach(sprite);
	}
}
