/*
 * Runs on the UI thread after a settings click and opens the settings dialog with one callback for
 * the guide and one for sound.
 */
package richard.gamestudio.team.nguyen.game;

import richard.gamestudio.team.nguyen.SettingsDialog;

class ShowSettingsRunnable implements Runnable {
	final SettingsClickListener parent;
	ShowSettingsRunnable(SettingsClickListener listener) {
		parent = listener;
	}
	@Override
	public void run() {
		// Both callbacks hold this runnable so they can reach the game through parent.
		SoundSettingsCallback settingsCallback = new SoundSettingsCallback(this);
		ShowGuideCallback guideCallback = new ShowGuideCallback(this);
		parent.game.tableMenu.menuButtons.get(1).unregisterModifier(parent.game.scaleModifier);
		// Menu button 1's scale modifier is removed before the settings dialog opens.
		SettingsDialog settingsDialog = new SettingsDialog(parent.game, guideCallback, settingsCallback);
		settingsDialog.show();
	}
}
