/*
 * Scales the plain sprite during Lux's stage three. Each step repositions it, and when the scale
 * ends, a CleanupTask for both sprites is queued on the owner's taskQueue.
 */
package richard.gamestudio.team.son.xephinhchiendau;

import unnamed.ScaleModifier;
import unnamed.Sprite;
import unnamed.TweenTarget;

class TweenAction extends ScaleModifier {
	final LuxView owner;
	private final Sprite rising;
	private final Sprite sinking;

	TweenAction(LuxView table, float duration,
			float fromScale, float toScale, Sprite rising,
			Sprite sinking) {
		super(duration, fromScale, toScale);
		owner = table;
		this.rising = rising;
		this.sinking = sinking;
	}
	
	@Override
	protected void b(float elapsed, TweenTarget entity) {
		super.b(elapsed, entity);
		// Runs after every base step, so the sprite's d value is reset each frame to 100 plus its
		// current i().
		rising.d(100f + rising.i());
	}
	
	@Override
	protected void c(TweenTarget entity) {
		super.c(entity);
		owner.taskQueue.a(new CleanupTask(this, rising,
				sinking));
	}
}
