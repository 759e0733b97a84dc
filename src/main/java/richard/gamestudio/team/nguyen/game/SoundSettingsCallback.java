/*
 * Action that re-reads the isMusic and isSound preferences and applies each as full or zero volume
 * on the game, reached through its settings runnable's parent; sound is set before music.
 */
package richard.gamestudio.team.nguyen.game;

import richard.gamestudio.engine.Action;
import richard.gamestudio.engine.PreferenceStore;

class SoundSettingsCallback implements Action {
	final ShowSettingsRunnable parent;
	SoundSettingsCallback(ShowSettingsRunnable parent) {
		this.parent = parent;
	}

	@Override
	public void run2() {
		boolean isMusicEnabled = PreferenceStore.getBoolean(parent.parent.game, "isMusic");
		boolean isSoundEnabled = PreferenceStore.getBoolean(parent.parent.game, "isSound");
		parent.parent.game.setSoundVolume(isSoundEnabled ? 1.0f : 0.0f);
		parent.parent.game.setMusicVolume(isMusicEnabled ? 1.0f : 0.0f);
	}
}
