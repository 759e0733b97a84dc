package richard.gamestudio.team.son;

import richard.gamestudio.engine.Action;

import unnamed.UserProfile;

class BaiKickCallback implements Action
{
	final BaiShowPlayerInfoTask owner;
	private final UserProfile result;
	BaiKickCallback(BaiShowPlayerInfoTask owner, UserProfile result)
	{
		this.owner = owner;
		this.result = result;
	}
	@Override
	public void run2()
	{
		// Kicks using the shown profile's session id.
		owner.activity.sendKick(result.sessionId);
	}
}
