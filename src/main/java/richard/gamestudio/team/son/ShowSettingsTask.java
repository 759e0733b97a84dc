/*
 * When run, opens the settings dialog for the menu's activity. It passes null and a
 * SettingsCallback, which rereads the ring flag and calls onResourcesLoaded.
 */
package richard.gamestudio.team.son;

import richard.gamestudio.team.nguyen.SettingsDialog;

class ShowSettingsTask implements Runnable
{
	final BaiCornerMenu menu;
	
	ShowSettingsTask(BaiCornerMenu menu)
	{
		this.menu = menu;
	}
	@Override
	public void run()
	{
		SettingsDialog sd = new SettingsDialog(menu.activity, null, new SettingsCallback(this));
		sd.show();
	}
}
