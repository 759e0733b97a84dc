/*
 * Kick action given to PlayerInfoDialog by BaiShowPlayerInfoTask; run2 sends the kick through the
 * owning task's activity.
 */
package richard.gamestudio.team.son;

import richard.gamestudio.engine.Action;

import unnamed.UserProfile;

class BaiKickCallback implements Action
{
	final BaiShowPlayerInfoTask owner;
	/**
	 * Profile captured when the info dialog was built.
	 */
	private final UserProfile profile;
	BaiKickCallback(BaiShowPlayerInfoTask owner, UserProfile profile)
	{
		this.owner = owner;
		this.profile = profile;
	}
	@Override
	public void run2()
	{
		// Kicks using the shown profile's session id.
		owner.activity.sendKick(profile.sessionId);
	}
}
