package richard.gamestudio.team.nguyen.game;

import richard.gamestudio.team.nguyen.SettingsDialog;

class ShowDialogRunnable implements Runnable {
	final DialogClickListener parent;
	ShowDialogRunnable(DialogClickListener listener) {
		parent = listener;
	}
	@Override
	public void run() {
		SoundSettingsCallback settingsCallback = new SoundSettingsCallback(this);
		StartGameCallback gameCallback = new StartGameCallback(this);
		parent.game.tableMenu.menuButtons.get(1).unregisterModifier(parent.game.scaleModifier);
		// Menu button 1's scale modifier is removed before the settings dialog opens.
		SettingsDialog mDlg = new SettingsDialog(parent.game, gameCallback, settingsCallback);
		mDlg.show();
	}
}
