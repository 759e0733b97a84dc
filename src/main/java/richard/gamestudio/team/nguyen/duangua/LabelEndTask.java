/*
 * Runnable that detaches and disposes the label and then runs the callback, so the callback runs
 * after the label has left the scene.
 */
package richard.gamestudio.team.nguyen.duangua;

import richard.gamestudio.engine.Action;

import unnamed.Panel;

class LabelEndTask implements Runnable {
	final LabelEffectSequence owner;
	private final Panel label;
	private final Action callback;
	LabelEndTask(LabelEffectSequence owner, Panel label, Action callback) {
		this.owner = owner;
		this.label = label;
		this.callback = callback;
	}
	
	@Override
	public void run() {
		if (label != null) {
			DuanguaUtils.finishEntity(label);
		}
		
		if (callback != null) {
			callback.run2();
		}
	}
}
