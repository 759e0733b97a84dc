/*
 * A scale tween for the damage label: when it finishes, it credits a fixed gold amount to one
 * table and resets the label held by the owning move's activity.
 */
package richard.gamestudio.team.son.xephinhchiendau;

import richard.gamestudio.team.son.SonHelper;
import unnamed.ScaleModifier;
import unnamed.TweenTarget;

class ScoreLabelPop extends ScaleModifier {

	final DamageLabelMove owner;

	/**
	 * This is the table that is credited. The handleResult parameter of the same name shadows it,
	 * so that method reaches this field through this.target.
	 */
	private final BaseTable target;

	private final long amount;

	ScoreLabelPop(DamageLabelMove owner, float duration, float fromScale, float toScale,
			BaseTable target, long amount) {
		super(duration, fromScale, toScale);

		this.owner = owner;
		this.target = target;
		this.amount = amount;
	}

	protected void handleResult(TweenTarget target) {
		// Adds the amount to the given table, then hands the owner's damage label to
		// SonHelper.resetTarget.
		this.target.addGold(amount);
		SonHelper.resetTarget(owner.activity.damageLabel);
	}

	@Override
	protected void onFinished(Object target) {
		// The finished target must be a TweenTarget, or this cast throws.
		handleResult((TweenTarget) target);
	}
}
