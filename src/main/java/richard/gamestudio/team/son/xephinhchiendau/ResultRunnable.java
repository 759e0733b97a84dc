package richard.gamestudio.team.son.xephinhchiendau;

import richard.gamestudio.team.son.SonHelper;
import unnamed.TweenTarget;

class ResultRunnable implements Runnable {

	final BaseTable activity;

	private final TweenTarget result;

	ResultRunnable(BaseTable activity, TweenTarget result) {
		this.activity = activity;
		this.result = result;
	}

	@Override
	public void run() {
		// Hands the stored tween target to SonHelper.resetScene.
		SonHelper.resetScene(result);
	}
}
