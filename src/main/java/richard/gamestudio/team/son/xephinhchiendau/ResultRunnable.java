/*
 * Holds a BaseTable and a TweenTarget captured at construction; only the target is used when the
 * runnable runs.
 */
package richard.gamestudio.team.son.xephinhchiendau;

import richard.gamestudio.team.son.SonHelper;
import unnamed.TweenTarget;

class ResultRunnable implements Runnable {

	final BaseTable table;

	private final TweenTarget result;

	ResultRunnable(BaseTable table, TweenTarget result) {
		this.table = table;
		this.result = result;
	}

	@Override
	public void run() {
		// Hands the stored tween target to SonHelper.resetTarget.
		SonHelper.resetTarget(result);
	}
}
