/*
 * Tween sequence for a Panel that, once all its steps end, posts a LabelEndTask through the
 * UpdateRunner. That task detaches and disposes the panel and then runs the stored Action.
 */
package richard.gamestudio.team.nguyen.duangua;

import richard.gamestudio.engine.Action;

import unnamed.Panel;
import unnamed.SequenceTween;
import unnamed.TweenEffect;
import unnamed.TweenTarget;
import unnamed.UpdateRunner;

class LabelEffectSequence extends SequenceTween {
	private final Panel label;
	private final UpdateRunner listener;
	private final Action callback;
	LabelEffectSequence(TweenEffect[] modifiers, Panel label, final UpdateRunner listener, final Action callback) {
		super(modifiers);
		this.label = label;
		this.listener = listener;
		this.callback = callback;
	}
	
	protected void onSequenceFinished(TweenTarget entity) {
		super.onModifierFinished(entity);
		// With a null label, nothing is posted and callback never runs.
		if (label != null) {
			listener.runOnUpdate(new LabelEndTask(this, label, this.callback));
		}
	}

	@Override
	protected void onModifierFinished(Object entity) {
		onSequenceFinished((TweenTarget) entity);
	}
}
