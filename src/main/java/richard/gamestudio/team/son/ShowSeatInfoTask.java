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
		// The kick action is given only when the local seat holds the owner. Otherwise null is
		// passed.
		new PlayerInfoDialog(activity, player.playerInfo, 
			(activity.localSeat.isOwner? new KickSeatCallback(this, player):null)).show();
	}
}
