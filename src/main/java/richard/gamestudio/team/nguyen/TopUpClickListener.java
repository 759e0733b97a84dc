/*
 * Opens a TopUpDialog with the settings dialog's context, then cancels the settings dialog.
 */
package richard.gamestudio.team.nguyen;

import android.view.View;

class TopUpClickListener
implements View.OnClickListener
{
	final SettingsDialog dialog;
	
	TopUpClickListener(SettingsDialog dialog)
	{
		this.dialog = dialog;
	}
	
	public void onClick(View view)
	{
		new TopUpDialog(this.dialog.context).show();
		this.dialog.cancel();
	}
}
