package richard.gamestudio.team.son.xephinhchiendau;

import unnamed.BaseModifier;
import unnamed.TweenTarget;

class TargetedResultSprite extends BaseModifier {

	final XepHinhChienDau_Activity activity;

	private final BaseTable target;

	private final BaseTable nextTarget;

	private final long duration;

	TargetedResultSprite(XepHinhChienDau_Activity activity, float duration, float fromAlpha, float toAlpha, float fromScale, float toScale, BaseTable target,
			BaseTable nextTarget, long amount) {

		super(duration, fromAlpha, toAlpha, fromScale, toScale);

		this.activity = activity;

		this.target = target;
		this.nextTarget = nextTarget;
		// duration holds the amount, not the fade length; it is passed on as the score to add.
		this.duration = amount;
	}

	protected void handleResult(TweenTarget target) {

		super.onFinished(target);

		// Chains a 1-second scale from 0.1 to 1.0 on the target's score label that later adds the
		// amount to nextTarget; skipped when target or its player is null.
		if (this.target != null && this.target.player != null) {
			this.target.scoreLabel.addAction(new ResultDelaySprite(this, 1, 0.1f, 1.0f, nextTarget, duration));
		}
	}

	@Override
	protected void onFinished(Object target) {
		handleResult((TweenTarget) target);
	}
}
