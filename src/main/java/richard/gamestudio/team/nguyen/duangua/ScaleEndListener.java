/*
 * Tween listener for the grow step of applyScaleEffect. When that zoom finishes, it registers a
 * 0.1-second zoom from 1.5 back to 1.0 on the label and marks the finished zoom for removal. The
 * start event does nothing.
 */
package richard.gamestudio.team.nguyen.duangua;

import unnamed.TextLabel;
import unnamed.Tween;
import unnamed.TweenListener;
import unnamed.TweenTarget;
import unnamed.ZoomModifier;

class ScaleEndListener implements TweenListener {

	private final TextLabel entity;
	private final ZoomModifier scaleEffect;
	ScaleEndListener(TextLabel entity, ZoomModifier scaleEffect) {
		this.entity = entity;
		this.scaleEffect = scaleEffect;
	}

	public void handleStarted(Tween tween, TweenTarget target) {

	}

	/**
	 * The untyped callbacks cast target to TweenTarget and forward to the typed handlers.
	 */
	@Override
	public void onTweenFinished(Tween tween, Object target) {
		handleFinished(tween, (TweenTarget) target);
	}

	public void handleFinished(Tween tween, TweenTarget target) {				
		ZoomModifier smallScale = new ZoomModifier(0.1f, 1.5f, 1.0f);
		this.entity.registerModifier(smallScale);
		this.scaleEffect.setRemoveWhenFinished(true);
	}

	@Override
	public void onTweenStarted(Tween tween, Object target) {
		handleStarted(tween, (TweenTarget) target);
	}
}
