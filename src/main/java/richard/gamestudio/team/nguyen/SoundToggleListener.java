/*
 * Checked-change handler for the sound toggle; it flips SettingsDialog.soundOn and saves the
 * result under the isSound preference.
 */
package richard.gamestudio.team.nguyen;

import android.widget.CompoundButton;

import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.PreferenceStore;

class SoundToggleListener implements CompoundButton.OnCheckedChangeListener {
	final SettingsDialog dialog;
	SoundToggleListener(SettingsDialog dialog) {		
		this.dialog = dialog;
	}
	@Override
	public void onCheckedChanged(CompoundButton buttonView,
			boolean isChecked) {
			// The flag is inverted on each change and stays in step with the button, because
			// onCreate sets the button from the flag before attaching this listener.
			dialog.soundOn = !dialog.soundOn;
			PreferenceStore.putBoolean(BaseStudioActivity.currentActivity,
					"isSound", Boolean.valueOf(dialog.soundOn));
	}	
}
