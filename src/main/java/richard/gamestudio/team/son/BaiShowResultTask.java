package richard.gamestudio.team.son;

import android.content.Context;

import richard.gamestudio.team.nguyen.PlayerInfoDialog;

import unnamed.UserProfile;

class BaiShowResultTask implements Runnable
{
	final SonBaseBaiActivity activity;
	private final Context context;
	private final UserProfile result;
	BaiShowResultTask(SonBaseBaiActivity activity, Context context, UserProfile result)
	{
		this.activity = activity;
		this.context = context;
		this.result = result;
	}
	@Override
	public void run()
	{
		// The seat-request action is offered only when the local seat is ready. Otherwise null is
		// passed.
		new PlayerInfoDialog(context, result, 
			(activity.ownPlayer.ready? new BaiShowResultCallback(this, result):null)).show();
	}
}
