/*
 * Runnable that shows the invite dialog on the current activity. It uses DuanguaUtils.inviteName
 * as it is when the task runs, not when it was posted.
 */
package richard.gamestudio.team.nguyen.duangua;

import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.team.nguyen.Dialog_InvitePlayer;

class InvitePlayerTask implements Runnable {
	final InviteButton owner;
	InvitePlayerTask(InviteButton owner) {
		this.owner = owner;
	}
	
	@Override
	public void run() {
		(new Dialog_InvitePlayer(BaseStudioActivity.currentActivity, DuanguaUtils.inviteName)).showDialog();
	}
}
