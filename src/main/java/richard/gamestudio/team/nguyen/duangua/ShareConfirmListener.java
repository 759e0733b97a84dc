/*
 * Confirm action of the share dialog built by ShareDialogTask; running it opens a TopUpDialog on
 * the current activity.
 */
package richard.gamestudio.team.nguyen.duangua;

import richard.gamestudio.engine.Action;
import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.team.nguyen.TopUpDialog;

class ShareConfirmListener implements Action {
	final ShareDialogTask owner;
	ShareConfirmListener(ShareDialogTask owner) {
		this.owner = owner;
	}
	
	@Override
	public void run2() {
		(new TopUpDialog(BaseStudioActivity.currentActivity)).show();
	}
}
