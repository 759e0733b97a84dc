package richard.gamestudio.team.son;

import android.content.Context;

import richard.gamestudio.team.nguyen.PlayerInfoDialog;

import unnamed.UserProfile;

class BaiShowPlayerInfoTask implements Runnable
{
	final SonBaseBaiActivity activity;
	private final Context context;
	private final UserProfile result;
	BaiShowPlayerInfoTask(SonBaseBaiActivity activity, Context context, UserProfile result)
	{
		this.activity = activity;
		this.context = context;
		this.result = result;
	}
	@Override
	public void run()
	{
		// The kick action is offered only when the local seat is ready. Otherwise null is
		// passed.
		new PlayerInfoDialog(context, result, 
			(activity.ownPlayer.ready? new BaiKickCallback(this, result):null)).show();
	}
}
