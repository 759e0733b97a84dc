package richard.gamestudio.team.son.xephinhchiendau;

import richard.gamestudio.engine.Action;

/**
 * Engine Action that leaves the table through the activity's leaveTable.
 */
class ExitConfirmAction implements Action {

	final XepHinhChienDau_Activity activity;

	ExitConfirmAction(XepHinhChienDau_Activity activity) {
		this.activity = activity;
	}

	@Override
	public void run2() {
		activity.leaveTable();
	}
}
