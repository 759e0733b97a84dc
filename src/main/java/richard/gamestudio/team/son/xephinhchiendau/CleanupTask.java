/*
 * Queued by TweenAction when its scale ends. It hides both of Lux's stage-three sprites and then
 * detaches them from the scene.
 */
package richard.gamestudio.team.son.xephinhchiendau;

import richard.gamestudio.team.son.SonHelper;

import unnamed.Sprite;

class CleanupTask implements Runnable {
	final TweenAction twist;
	private final Sprite rising;
	private final Sprite sinking;

	CleanupTask(TweenAction tween, Sprite rising,
			Sprite sinking) {
		twist = tween;
		this.rising = rising;
		this.sinking = sinking;
	}

	@Override
	public void run() {
		rising.a(false);
		sinking.a(false);
		SonHelper.detach(rising);
		SonHelper.detach(sinking);
	}
}
