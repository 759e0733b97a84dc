/*
 * Full-screen settings dialog with sound, music and vibration toggles saved as preferences, plus
 * buttons for close, the guide and top-up. onCreate loads each saved flag into its field and its
 * button before attaching the listeners that invert the flag and write it back. cancel closes the
 * dialog and then runs cancelCallback when one was given.
 */
package richard.gamestudio.team.nguyen;

import android.app.Dialog;
import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.Window;
import android.widget.ToggleButton;

import ong.noi.thang.game.R;

import richard.gamestudio.engine.Action;
import richard.gamestudio.engine.PreferenceStore;

public class SettingsDialog extends Dialog {
	Context context;
	ToggleButton soundToggle, musicToggle, vibrateToggle;
	AudioManager audioManager;
	boolean soundOn, musicOn, vibrateOn;
	/**
	 * Leaves both callbacks null, so cancel only closes the dialog.
	 */
	public SettingsDialog(Context context) {
		super(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
		this.context = context;
	}
	
	public SettingsDialog(Context context, Action confirmCallback, Action cancelCallback) {
		super(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
		
		this.context = context;
		this.cancelCallback = cancelCallback;
		this.confirmCallback = confirmCallback;
	}
	
	public Action cancelCallback = null;
	public Action confirmCallback = null;
	
	@Override
	public void cancel() {
		// Reached from the close button through SettingsCloseListener and from the back key; the
		// callback runs only after the dialog's own cancel.
		super.cancel();
		if (cancelCallback != null)
			cancelCallback.run2();	
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {	
		// Must come before setContentView, because Android rejects window features requested after
		// content is added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		
		this.getWindow().setBackgroundDrawableResource(R.color.transparentDialog);
		this.getWindow().getAttributes().windowAnimations = R.style.dialog_animation_right;
		this.setContentView(R.layout.custom_dialog_setting);

		
		soundToggle = (ToggleButton) findViewById(R.id.dialog_setting_ButtonSound);
		musicToggle = (ToggleButton) findViewById(R.id.dialog_setting_ButtonMusic);
		vibrateToggle = (ToggleButton) findViewById(R.id.dialog_setting_ButtonRung);

		audioManager = (AudioManager) context
				.getSystemService(Context.AUDIO_SERVICE);
		
		soundOn = PreferenceStore.getBoolean(context, "isSound");
		// The button is set here, before its listener is attached, so loading the saved value does
		// not trigger a change that would invert the flag just read.
		soundToggle.setChecked(soundOn);

		musicOn = PreferenceStore.getBoolean(context, "isMusic");
		musicToggle.setChecked(musicOn);

		vibrateOn = PreferenceStore.getBoolean(context, "isRung");
		vibrateToggle.setChecked(vibrateOn);

		{
			soundToggle.setOnCheckedChangeListener(new SoundToggleListener(this));
		}

		{
			musicToggle.setOnCheckedChangeListener(new MusicToggleListener(this));
		}		
		{
			vibrateToggle.setOnCheckedChangeListener(new VibrateToggleListener(this));
		}
	
		{
			findViewById(R.id.dialog_setting_buttonClose).setOnClickListener(new SettingsCloseListener(this));
			findViewById(R.id.dialog_setting_Huongdanchoi).setOnClickListener(new DialogOkListener(this));
			findViewById(R.id.dialog_setting_button_naptien).setOnClickListener(new TopUpClickListener(this));
		}
	}
}
