/*
 * Runnable that ScoreMessageListener posts to the UI thread to show a confirm dialog with the
 * packet's message. The share button runs ShareConfirmListener, which opens the top-up dialog, and
 * the other button runs ShareCancelListener, which does nothing.
 */
package richard.gamestudio.team.nguyen.duangua;

import richard.gamestudio.engine.Action;
import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.team.nguyen.ConfirmDialog;

class ShareDialogTask implements Runnable {
	final ScoreMessageListener listener;
	private final String message;
	ShareDialogTask(ScoreMessageListener listener, String message) {
		this.listener = listener;
		this.message = message;
	}
	
	@Override
	public void run() {
		Action shareAction = new ShareConfirmListener(this);
				
		Action cancelAction = new ShareCancelListener(this);
		
		(new ConfirmDialog(BaseStudioActivity.currentActivity, message, "Chia sẻ", "Lúc khác", shareAction, cancelAction)).show();
	}
}
