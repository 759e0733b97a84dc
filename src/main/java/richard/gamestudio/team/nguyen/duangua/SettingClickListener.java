package richard.gamestudio.team.nguyen.duangua;

import richard.gamestudio.engine.Action;
import richard.gamestudio.engine.PreferenceStore;
import richard.gamestudio.team.nguyen.SettingsDialog;

import unnamed.ButtonSprite;
import unnamed.ClickListener;

/**
 * Setting button (port of game.SettingsClickListener and its dialog callbacks). The dialog is built
 * on the UI thread; when it closes, the sound and music flags are applied again.
 */
class SettingClickListener implements ClickListener, Runnable, Action {
	final DuanguaActivity activity;

	SettingClickListener(DuanguaActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(ButtonSprite btn, float pX, float pY) {
		activity.runOnUiThread(this);
	}

	@Override
	public void run() {
		new SettingsDialog(activity, new GuideDialog(activity), this).show();
	}

	@Override
	public void run2() {
		activity.soundManager.setGameSoundsEnabled(PreferenceStore.getBoolean(activity, "isSound"));
		activity.soundManager.setMusicEnabled(PreferenceStore.getBoolean(activity, "isMusic"));
	}
}
