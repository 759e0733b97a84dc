/*
 * Close-button handler that calls SettingsDialog.cancel, so the dialog's cancelCallback also runs
 * when one was given.
 */
package richard.gamestudio.team.nguyen;

import android.view.View;

class SettingsCloseListener implements View.OnClickListener{
	final SettingsDialog dialog;
	SettingsCloseListener(SettingsDialog dialog) {
		super();
		this.dialog = dialog;
	}
	@Override
	public void onClick(View v) {
		dialog.cancel();
	}
}
