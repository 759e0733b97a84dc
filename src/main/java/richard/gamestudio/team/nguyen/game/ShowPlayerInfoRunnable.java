package richard.gamestudio.team.nguyen.game;

import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.team.nguyen.PlayerInfoDialog;

import unnamed.UserProfile;

class ShowPlayerInfoRunnable implements Runnable
{
	final AvatarButton owner;
	private final NguyenBaseGame game;
	private final UserProfile player;

	ShowPlayerInfoRunnable(AvatarButton owner, NguyenBaseGame game, UserProfile player)
	{
		this.owner = owner;
		this.game = game;
		this.player = player;
	}

	@Override
	public void run()
	{
		KickCallback callback = new KickCallback(this, player);
		// Only when the local sessionId equals GameState.ownerSessionId does the dialog get the action
		// that sends packet 920; otherwise it only shows.
		if (BaseStudioActivity.userData.sessionId == GameState.ownerSessionId)
		{
			new PlayerInfoDialog(game, player, callback).show();
		}
		else
		{
			new PlayerInfoDialog(game, player).show();
		}
	}
}
