/*
 * Kick action given to PlayerInfoDialog by ShowSeatInfoTask; run2 sends the kick through the
 * task's activity.
 */
package richard.gamestudio.team.son;

import richard.gamestudio.engine.Action;

class KickSeatCallback implements Action
{
	final ShowSeatInfoTask task;
	/**
	 * Read when run2 runs, so the seat's current playerInfo is used.
	 */
	private final PlayerSprite player;
	KickSeatCallback(ShowSeatInfoTask task, PlayerSprite player)
	{
		this.task = task;
		this.player = player;
	}
	@Override
	public void run2()
	{
		// Kicks using the shown player's session id.
		task.activity.sendKick(player.playerInfo.sessionId);
	}
}
