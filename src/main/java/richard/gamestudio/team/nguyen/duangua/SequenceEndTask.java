/*
 * Runnable that stops the entity's tweens and update handlers, leaving it attached, and then runs
 * the callback if one was given.
 */
package richard.gamestudio.team.nguyen.duangua;

import richard.gamestudio.engine.Action;

import unnamed.TweenTarget;

class SequenceEndTask implements Runnable {
	final EffectSequence owner;
	private final TweenTarget entity;
	private final Action callback;
	SequenceEndTask(EffectSequence owner, TweenTarget entity, Action callback) {
		this.owner = owner;
		this.entity = entity;
		this.callback = callback;
	}
	
	@Override
	public void run() {
		DuanguaUtils.resetEntity(entity);
		if (callback != null) {
			callback.run2();
		}
	}
}
