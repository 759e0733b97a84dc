/*
 * A BaseModifier that moves from one point to another over a duration and, when it finishes,
 * chains a ScoreLabelPop onto the target table's score label, passing on the next table and the
 * amount.
 */
package richard.gamestudio.team.son.xephinhchiendau;

import unnamed.BaseModifier;
import unnamed.TweenTarget;

class DamageLabelMove extends BaseModifier {

	final XepHinhChienDau_Activity activity;

	private final BaseTable target;

	private final BaseTable nextTarget;

	private final long amount;

	DamageLabelMove(XepHinhChienDau_Activity activity, float duration, float fromX, float fromY, float toX, float toY, BaseTable target,
			BaseTable nextTarget, long amount) {

		super(duration, fromX, fromY, toX, toY);

		this.activity = activity;

		this.target = target;
		this.nextTarget = nextTarget;
		this.amount = amount;
	}

	protected void handleResult(TweenTarget target) {

		// The base finish behaviour runs first, before any follow-up pop is queued.
		super.onFinished(target);

		// A null target, or a target with no player, ends the chain here with no pop.
		if (this.target != null && this.target.player != null) {
			this.target.scoreLabel.addAction(new ScoreLabelPop(this, 1, 0.1f, 1.0f, nextTarget, amount));
		}
	}

	@Override
	protected void onFinished(Object target) {
		handleResult((TweenTarget) target);
	}
}
