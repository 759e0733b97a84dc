package richard.gamestudio.team.son.tienlenmiennam;

import richard.gamestudio.engine.Action;

/**
 * Runs after the stand-up message is confirmed and leaves the table for the lobby.
 */
class StandUpCallback implements Action {
	final TienLenMienNam_Activity activity;
	
	StandUpCallback(TienLenMienNam_Activity activity) {
		this.activity = activity;
	}
	
	@Override
	public void run2() {
		activity.clearChat();
	}
}
