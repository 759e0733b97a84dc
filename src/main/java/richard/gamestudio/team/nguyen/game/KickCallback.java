/*
 * Action that PlayerInfoDialog gets only when the local user's sessionId equals the table owner's.
 * It sends packet 920 with the shown player's sessionId written as a short.
 */
package richard.gamestudio.team.nguyen.game;

import richard.gamestudio.engine.Action;
import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.Packet;

import unnamed.UserProfile;

class KickCallback implements Action
{
	final ShowPlayerInfoRunnable owner;
	private final UserProfile player;

	KickCallback(ShowPlayerInfoRunnable owner, UserProfile player)
	{
		this.owner = owner;
		this.player = player;
	}

	@Override
	public void run2()
	{
		Packet p = new Packet((short) 920);
		p.writeShort(this.player.sessionId);
		BaseStudioActivity.session.send(p);
	}
}
