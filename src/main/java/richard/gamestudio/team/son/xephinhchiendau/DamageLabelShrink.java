/*
 * Scale tween that finishes by hiding the activity's shared damage label; onFinished goes through
 * handleResult, which casts its argument to TweenTarget, so a target of any other type throws
 * ClassCastException.
 */
package richard.gamestudio.team.son.xephinhchiendau;

import unnamed.ScaleModifier;
import unnamed.TweenTarget;

class DamageLabelShrink extends ScaleModifier {

	final XepHinhChienDau_Activity activity;

	DamageLabelShrink(XepHinhChienDau_Activity activity, float duration, float fromScale, float toScale) {
		super(duration, fromScale, toScale);

		this.activity = activity;
	}


	protected void handleResult(TweenTarget target) {
		// Finishes the scale first, then hides the activity's damage label.
		super.onFinished(target);

		activity.damageLabel.setVisible(false);
	}

	@Override
	protected void onFinished(Object target) {
		handleResult((TweenTarget) target);
	}
}
