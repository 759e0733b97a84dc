package richard.gamestudio.team.son;

import richard.gamestudio.engine.BaseStudioActivity;

import unnamed.ChatDialog;

class ShowPlayersTask implements Runnable
{
	final BaiMenuItem menu;
	
	ShowPlayersTask(BaiMenuItem menu)
	{
		this.menu = menu;
	}
	@Override
	public void run()
	{
		(new ChatDialog(BaseStudioActivity.currentActivity, new PlayersCallback(this))).show();
	}
}
