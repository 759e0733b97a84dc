/*
 * When run, shows a confirm dialog with the stored message. The caller's action is the first
 * callback and a do-nothing BaiEmptyCallback is the second.
 */
package richard.gamestudio.team.son;

import richard.gamestudio.engine.Action;
import richard.gamestudio.team.nguyen.ConfirmDialog;

class BaiOpenDialogTask implements Runnable
{
	
	final SonBaseBaiActivity activity;
	private final Action callback;
	private final String message;
	
	BaiOpenDialogTask(SonBaseBaiActivity activity, String message, Action callback)
	{
		this.activity = activity;
		this.callback = callback;
		this.message = message;
	}
	@Override
	public void run()
	{
		new ConfirmDialog(activity, message, callback, new BaiEmptyCallback(this)).show();
	}
}
