/*
 * When run, opens the table chat dialog for the menu's activity.
 */
package richard.gamestudio.team.son;

import richard.gamestudio.team.nguyen.Dialog_chatTable;

class ShowChatTask implements Runnable
{
	final BaiCornerMenu menu;
	ShowChatTask(BaiCornerMenu menu)
	{
		this.menu = menu;
	}
	@Override
	public void run()
	{
		Dialog_chatTable dct = new Dialog_chatTable(menu.activity);
		dct.showDialog();
	}
}
