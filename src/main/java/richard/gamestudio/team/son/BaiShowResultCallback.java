package richard.gamestudio.team.son;

import richard.gamestudio.engine.Action;

import unnamed.UserProfile;

class BaiShowResultCallback implements Action
{
	final BaiShowResultTask owner;
	private final UserProfile result;
	BaiShowResultCallback(BaiShowResultTask owner, UserProfile result)
	{
		this.owner = owner;
		this.result = result;
	}
	@Override
	public void run2()
	{
		// Asks for a seat using the shown profile's session id.
		owner.activity.sendKick(result.sessionId);
	}
}
