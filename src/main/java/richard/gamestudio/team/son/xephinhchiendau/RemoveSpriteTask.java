package richard.gamestudio.team.son.xephinhchiendau;

import richard.gamestudio.team.son.SonHelper;

import unnamed.Sprite;

/**
 * Queued by LuxDealSequenceAction; detaches the lift sprite when the task queue runs it.
 */
class RemoveSpriteTask implements Runnable {
	final LuxDealSequenceAction action;
	private final Sprite sprite;

	RemoveSpriteTask(LuxDealSequenceAction action,
			Sprite sprite) {
		this.action = action;
		this.sprite = sprite;
	}

	@Override
	public void run() {
		SonHelper.detach(sprite);
	}
}
