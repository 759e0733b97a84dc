/*
 * An action handed to the player-info dialog opened from a joined avatar; when the dialog fires
 * it, run2 builds the packet and sends it over the shared session.
 */
package richard.gamestudio.team.nguyen.game;

import richard.gamestudio.engine.Action;
import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.Packet;

import unnamed.UserProfile;

/**
 * Same request as KickCallback: packet code 920 with the selected player's sessionId.
 */
class JoinedKickCallback implements Action
{
	final ShowJoinedInfoRunnable owner;
	private final UserProfile player;

	JoinedKickCallback(ShowJoinedInfoRunnable owner, UserProfile player)
	{
		this.owner = owner;
		this.player = player;
	}

	@Override
	public void run2()
	{
		Packet p = new Packet((short) 920);
		p.writeShort(this.player.sessionId);
		// The packet is sent at once and no reply is awaited here.
		BaseStudioActivity.session.send(p);

	}
}
