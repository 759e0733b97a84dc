/*
 * Opens the player-info dialog for a joined avatar on the UI thread, reaching the game through the
 * avatar's PlayerEntity owner.
 */
package richard.gamestudio.team.nguyen.game;

import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.team.nguyen.PlayerInfoDialog;

import unnamed.UserProfile;

class ShowJoinedInfoRunnable implements Runnable
{
	final JoinedAvatarButton owner;
	private final UserProfile player;

	ShowJoinedInfoRunnable(JoinedAvatarButton owner, UserProfile player)
	{
		this.owner = owner;
		this.player = player;
	}

	@Override
	public void run()
	{
		// The callback is built on every run, even when the dialog is opened without it.
		JoinedKickCallback callback = new JoinedKickCallback(this, player);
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
