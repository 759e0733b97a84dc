/*
 * Checked-change handler for the vibration toggle; it flips SettingsDialog.vibrateOn and saves the
 * result under the isRung preference.
 */
package richard.gamestudio.team.nguyen;

import android.widget.CompoundButton;

import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.PreferenceStore;

class VibrateToggleListener implements CompoundButton.OnCheckedChangeListener {
	final SettingsDialog dialog;
	VibrateToggleListener(SettingsDialog dialog) {		
		this.dialog = dialog;
	}
	
	@Override
	public void onCheckedChanged(CompoundButton buttonView,
			boolean isChecked) {			
			// The flag is inverted on each change and stays in step with the button, because
			// onCreate sets the button from the flag before attaching this listener.
			dialog.vibrateOn = !dialog.vibrateOn;
			PreferenceStore.putBoolean(BaseStudioActivity.currentActivity,
					"isRung", Boolean.valueOf(dialog.vibrateOn));
	}
}
