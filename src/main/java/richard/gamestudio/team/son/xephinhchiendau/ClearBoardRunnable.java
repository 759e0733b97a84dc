/*
 * Resets the activity's left and right player views through SonHelper.resetTarget, then clears
 * both references on the activity.
 */
package richard.gamestudio.team.son.xephinhchiendau;

import richard.gamestudio.team.son.SonHelper;

class ClearBoardRunnable implements Runnable {

	final XepHinhChienDau_Activity activity;

	ClearBoardRunnable(XepHinhChienDau_Activity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		SonHelper.resetTarget(activity.leftPlayerView);
		SonHelper.resetTarget(activity.rightPlayerView);
		
		// The references are cleared only after both resets, so each reset still receives its
		// view.
		activity.leftPlayerView = null;
		activity.rightPlayerView= null;
	}
}
