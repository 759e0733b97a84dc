package richard.gamestudio.team.son;

import richard.gamestudio.team.nguyen.PlayerInfoDialog;

class ShowRoomTask implements Runnable
{
	final SonBaseActivity activity;
	private final PlayerSprite player;
	ShowRoomTask(SonBaseActivity activity, PlayerSprite player)
	{
		this.activity = activity;
		this.player = player;
	}
	@Override
	public void run()
	{
		// The seat-request action is given only when the local seat is ready. Otherwise null is
		// passed.
		new PlayerInfoDialog(activity, player.playerInfo, 
			(activity.localSeat.ready? new ShowRoomCallback(this, player):null)).show();
	}
}
