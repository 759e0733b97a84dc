package richard.gamestudio.team.son.xephinhchiendau;

import richard.gamestudio.team.son.SonHelper;

import unnamed.Sprite;

/**
 * Queued by OpponentDealSequenceAction; detaches the lift sprite when the task queue runs it.
 */
class RemoveSpriteTask implements Runnable {
	final OpponentDealSequenceAction action;
	private final Sprite sprite;

	RemoveSpriteTask(OpponentDealSequenceAction action,
			Sprite sprite) {
		this.action = action;
		this.sprite = sprite;
	}

	@Override
	public void run() {
		SonHelper.detach(sprite);
	}
}
