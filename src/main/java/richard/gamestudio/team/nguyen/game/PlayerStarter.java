package richard.gamestudio.team.nguyen.game;

import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.team.nguyen.PlayerInfoDialog;

import unnamed.UserProfile;

class PlayerStarter implements Runnable
{
	final PlayerButton owner;
	private final UserProfile player;

	PlayerStarter(PlayerButton owner, UserProfile player)
	{
		this.owner = owner;
		this.player = player;
	}

	@Override
	public void run()
	{
		PlayerCallback callback = new PlayerCallback(this, player);
		// The send-packet action is attached only when the local sessionId equals
		// GameState.ownerSessionId.
		if (BaseStudioActivity.userData.sessionId == GameState.ownerSessionId)
		{
			new PlayerInfoDialog(owner.owner.game, player, callback).show();
		}
		else
		{
			new PlayerInfoDialog(owner.owner.game, player).show();
		}
	}
}
