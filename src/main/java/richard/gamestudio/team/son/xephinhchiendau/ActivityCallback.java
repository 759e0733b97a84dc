package richard.gamestudio.team.son.xephinhchiendau;

import richard.gamestudio.engine.Action;

/**
 * Engine Action that leaves the table through the activity's leaveTable.
 */
class ActivityCallback implements Action {

	final XepHinhChienDau_Activity activity;

	ActivityCallback(XepHinhChienDau_Activity activity) {
		this.activity = activity;
	}

	@Override
	public void run2() {
		activity.leaveTable();
	}
}
