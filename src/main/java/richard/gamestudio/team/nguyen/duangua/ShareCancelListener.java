/*
 * Cancel action of the share dialog; its run2 is empty, so it does nothing.
 */
package richard.gamestudio.team.nguyen.duangua;

import richard.gamestudio.engine.Action;

class ShareCancelListener implements Action {
	final ShareDialogTask owner;
	ShareCancelListener(ShareDialogTask owner) {
		this.owner = owner;
	}
	
	@Override
	public void run2() {
	}
}
