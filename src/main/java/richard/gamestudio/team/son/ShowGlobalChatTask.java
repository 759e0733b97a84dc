package richard.gamestudio.team.son;

import richard.gamestudio.engine.BaseStudioActivity;

import unnamed.ChatDialog;

class ShowGlobalChatTask implements Runnable
{
	final BaiMenuItem menu;
	
	ShowGlobalChatTask(BaiMenuItem menu)
	{
		this.menu = menu;
	}
	@Override
	public void run()
	{
		(new ChatDialog(BaseStudioActivity.currentActivity, new GlobalChatCallback(this))).show();
	}
}
