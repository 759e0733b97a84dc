/*
 * Opens a ChatDialog on BaseStudioActivity.currentActivity whose action, GlobalChatCallback,
 * presses the menu's globalChatButton.
 */
package richard.gamestudio.team.son;

import richard.gamestudio.engine.BaseStudioActivity;

import unnamed.ChatDialog;

class ShowGlobalChatTask implements Runnable
{
	/**
	 * GlobalChatCallback reaches globalChatButton through this field.
	 */
	final BaiCornerMenu menu;
	
	ShowGlobalChatTask(BaiCornerMenu menu)
	{
		this.menu = menu;
	}
	@Override
	public void run()
	{
		(new ChatDialog(BaseStudioActivity.currentActivity, new GlobalChatCallback(this))).show();
	}
}
