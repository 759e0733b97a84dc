/*
 * Action that opens the guide dialog with the value 24, reaching the game through its settings
 * runnable's parent.
 */
package richard.gamestudio.team.nguyen.game;

import richard.gamestudio.engine.Action;

class ShowGuideCallback implements Action {
	final ShowSettingsRunnable parent;
	ShowGuideCallback(ShowSettingsRunnable parent) {
		this.parent = parent;
	}

	@Override
	public void run2() {
		new GuideDialog(this, parent.parent.game).showGuide(24);
	}
}
