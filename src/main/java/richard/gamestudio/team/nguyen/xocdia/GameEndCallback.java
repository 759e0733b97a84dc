/*
 * Engine Action whose run2 only forwards to the activity's onNewRoundCreated; it holds nothing but
 * that activity.
 */
package richard.gamestudio.team.nguyen.xocdia;

import richard.gamestudio.engine.Action;

class GameEndCallback implements Action
{
	final XocdiaActivity activity;

	GameEndCallback(XocdiaActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void run2()
	{
		activity.onNewRoundCreated();
	}
}
