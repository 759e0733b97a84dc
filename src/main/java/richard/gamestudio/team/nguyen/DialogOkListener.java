/*
 * Handles the confirm button of SettingsDialog: runs its confirmCallback if one is set, then
 * cancels the dialog.
 */
package richard.gamestudio.team.nguyen;

import android.view.View;

class DialogOkListener
implements View.OnClickListener
{
	final SettingsDialog dialog;
	
	DialogOkListener(SettingsDialog dialog)
	{
		this.dialog = dialog;
	}

	public void onClick(View view)
	{
		if (this.dialog.confirmCallback != null)
			this.dialog.confirmCallback.run2();
		this.dialog.cancel();
	}
}
