/*
 * Routes taps on the corner panel's buttons to the activity. Option 0 calls the activity's back
 * handling directly, while options 1, 2 and 3 post tasks to the UI thread that open the settings,
 * table chat or global chat dialog. Any other option value does nothing.
 */
package richard.gamestudio.team.son;

import richard.gamestudio.team.son.baucua.CornerButton;
import richard.gamestudio.team.son.baucua.CornerPanel;

import unnamed.Layer;
import unnamed.Scene;
import unnamed.TextureRegion;

class BaiCornerMenu extends CornerPanel
{
	final SonBaseBaiActivity activity;
	
	BaiCornerMenu(SonBaseBaiActivity activity, Scene scene, float width, float height, 
		TextureRegion corner, TextureRegion edge, TextureRegion chat, TextureRegion chatGlobal, TextureRegion setting, TextureRegion back, Layer parent)
	{
		super(scene, width, height, corner, edge, chat, chatGlobal, setting, back, parent);
		this.activity = activity;
	}
	@Override
	public void onClick(CornerButton entity)
	{
		switch(entity.option)
		{
			case 0:
				activity.onBackPressed();
				break;
			case 1:
				// Each task keeps this menu so it can reach the activity and the menu's buttons
				// when it runs later on the UI thread.
				activity.runOnUiThread(new ShowSettingsTask(this));
				break;
			case 2:
				activity.runOnUiThread(new ShowChatTask(this));
				break;
			case 3:
				activity.runOnUiThread(new ShowGlobalChatTask(this));
				break;
		}
	}
}
