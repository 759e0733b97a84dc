/*
 * Checked-change handler for the music toggle; it flips SettingsDialog.musicOn and saves the
 * result under the isMusic preference.
 */
package richard.gamestudio.team.nguyen;

import android.widget.CompoundButton;

import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.PreferenceStore;

class MusicToggleListener implements CompoundButton.OnCheckedChangeListener {
	final SettingsDialog dialog;
	MusicToggleListener(SettingsDialog dialog) {		
		this.dialog = dialog;
	}
	
	@Override
	public void onCheckedChanged(CompoundButton buttonView,
			boolean isChecked) {			
			// The flag is inverted on each change and stays in step with the button, because
			// onCreate sets the button from the flag before attaching this listener.
			dialog.musicOn = !dialog.musicOn;
			PreferenceStore.putBoolean(BaseStudioActivity.currentActivity,
					"isMusic", Boolean.valueOf(dialog.musicOn));
	}	
}
