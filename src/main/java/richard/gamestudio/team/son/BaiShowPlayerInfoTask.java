package richard.gamestudio.team.son;

import android.content.Context;

import richard.gamestudio.team.nguyen.PlayerInfoDialog;

import unnamed.UserProfile;

class BaiShowPlayerInfoTask implements Runnable
{
	final SonBaseBaiActivity activity;
	private final Context context;
	private final UserProfile profile;
	BaiShowPlayerInfoTask(SonBaseBaiActivity activity, Context context, UserProfile profile)
	{
		this.activity = activity;
		this.context = context;
		this.profile = profile;
	}
	@Override
	public void run()
	{
		// The kick action is offered only when the local seat holds the owner. Otherwise null is
		// passed.
		new PlayerInfoDialog(context, profile, 
			(activity.ownPlayer.isOwner? new BaiKickCallback(this, profile):null)).show();
	}
}
