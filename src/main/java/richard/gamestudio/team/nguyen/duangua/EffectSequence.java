/*
 * Tween sequence that, once all its steps end, posts a SequenceEndTask through the UpdateRunner.
 * That task clears the target's tweens and runs the stored Action.
 */
package richard.gamestudio.team.nguyen.duangua;

import richard.gamestudio.engine.Action;

import unnamed.SequenceTween;
import unnamed.TweenEffect;
import unnamed.TweenTarget;
import unnamed.UpdateRunner;

class EffectSequence extends SequenceTween {
	private final TweenTarget target;
	private final UpdateRunner listener;
	private final Action callback;
	EffectSequence(TweenEffect[] modifiers, TweenTarget target, final UpdateRunner listener, final Action callback) {
		super(modifiers);
		this.target = target;
		this.listener = listener;
		this.callback = callback;
	}
	
	/**
	 * A non-null target needs a non-null listener, or the post throws NullPointerException. With a
	 * null target, no task is posted and callback never runs.
	 */
	protected void onSequenceFinished(TweenTarget entity) {
		super.onModifierFinished(entity);
		if (target != null) {
			// cleanup is handed to the update thread
			listener.runOnUpdate(new SequenceEndTask(this, target, this.callback));
		}
	}

	@Override
	protected void onModifierFinished(Object entity) {
		onSequenceFinished((TweenTarget) entity);
	}
}
