package richard.gamestudio.team.son.tienlenmiennam;

import richard.gamestudio.engine.Action;

/**
 * Runs after the exit question is confirmed and leaves the table for the lobby.
 */
class LeaveTableCallback implements Action {
	final TienLenMienNam_Activity activity;
	
	LeaveTableCallback(TienLenMienNam_Activity activity) {
		this.activity = activity;
	}
	
	@Override
	public void run2() {
		activity.leaveTable();
	}
}
