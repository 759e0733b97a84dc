/*
 * A how-to-play dialog that counts each close. It increments an integer stored in the task's
 * activity preferences under "Help" plus the help id, so id 3 uses the key "Help3".
 */
package richard.gamestudio.team.son;

import android.content.Context;

import richard.gamestudio.engine.PreferenceStore;
import richard.gamestudio.team.nguyen.HowToPlayDialog;

class HelpCountDialog extends HowToPlayDialog
{
	
	private final int helpId;
	final ShowHelpDialogTask task;
	
	HelpCountDialog(ShowHelpDialogTask task, Context context, int helpId)
	{
		super(context);
		this.task = task;
		this.helpId = helpId;
	}
	@Override
	public void onClosed()
	{
		int count = PreferenceStore.getInt(task.activity, "Help" + helpId);
		count++;
		PreferenceStore.putInt(task.activity, "Help" + helpId, count);
	}
}
