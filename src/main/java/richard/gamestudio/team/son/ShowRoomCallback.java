package richard.gamestudio.team.son;

import richard.gamestudio.engine.Action;

class ShowRoomCallback implements Action
{
	final ShowRoomTask task;
	private final PlayerSprite player;
	ShowRoomCallback(ShowRoomTask task, PlayerSprite player)
	{
		this.task = task;
		this.player = player;
	}
	@Override
	public void run2()
	{
		// Asks for a seat using the shown player's session id.
		task.activity.sendRequestSeat(player.playerInfo.sessionId);
	}
}
