package richard.gamestudio.team.son;

import richard.gamestudio.team.nguyen.PlayerInfoDialog;

class ShowSeatInfoTask implements Runnable
{
	final SonBaseActivity activity;
	private final PlayerSprite player;
	ShowSeatInfoTask(SonBaseActivity activity, PlayerSprite player)
	{
		this.activity = activity;
		this.player = player;
	}
	@Override
	public void run()
	{
		// The kick action is given only when the local seat is ready. Otherwise null is
		// passed.
		new PlayerInfoDialog(activity, player.playerInfo, 
			(activity.localSeat.ready? new KickSeatCallback(this, player):null)).show();
	}
}
