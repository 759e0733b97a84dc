/*
 * When run, shows a confirm dialog for a SonBaseActivity with the stored message. The caller's
 * action is the first callback and a do-nothing EmptyCallback is the second.
 */
package richard.gamestudio.team.son;

import richard.gamestudio.engine.Action;
import richard.gamestudio.team.nguyen.ConfirmDialog;

class OpenDialogTask implements Runnable
{
	
	final SonBaseActivity activity;
	private final Action callback;
	private final String message;
	
	OpenDialogTask(SonBaseActivity activity, String message, Action callback)
	{
		this.activity = activity;
		this.callback = callback;
		this.message = message;
	}
	@Override
	public void run()
	{
		new ConfirmDialog(activity, message, callback, new EmptyCallback(this)).show();
	}
}
