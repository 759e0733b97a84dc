package richard.gamestudio.team.son.xephinhchiendau;

import richard.gamestudio.team.son.SonHelper;
import unnamed.ScaleModifier;
import unnamed.TweenTarget;

class ResultDelaySprite extends ScaleModifier {

	final TargetedResultSprite owner;

	private final BaseTable target;

	private final long duration;

	ResultDelaySprite(TargetedResultSprite owner, float duration, float fromScale, float toScale,
			BaseTable target, long duration2) {
		super(duration, fromScale, toScale);

		this.owner = owner;
		this.target = target;
		// duration here is the score amount handed down, not the tween length.
		this.duration = duration2;
	}

	protected void handleResult(TweenTarget target) {
		// Adds the amount to the given table, then hands the owner's damage label to
		// SonHelper.resetScene.
		this.target.addGold(duration);
		SonHelper.resetScene(owner.activity.damageLabel);
	}

	@Override
	protected void onFinished(Object target) {
		handleResult((TweenTarget) target);
	}
}
