package richard.gamestudio.team.son;

import richard.gamestudio.team.son.baucua.CornerButton;
import richard.gamestudio.team.son.baucua.CornerPanel;

import unnamed.Layer;
import unnamed.Scene;
import unnamed.TextureRegion;

class BaiMenuItem extends CornerPanel
{
	final SonBaseBaiActivity activity;
	
	BaiMenuItem(SonBaseBaiActivity activity, Scene scene, float pX, float pY, 
		TextureRegion innerNormal, TextureRegion innerActive, TextureRegion outerNormal, TextureRegion outerActive, TextureRegion right, TextureRegion info, Layer parent)
	{
		super(scene, pX, pY, innerNormal, innerActive, outerNormal, outerActive, right, info, parent);
		this.activity = activity;
	}
	@Override
	public void onClick(CornerButton entity)
	{
		// 0 goes back, 1 opens settings, 2 chat, 3 players. Any other value is ignored.
		switch(entity.option)
		{
			case 0:
				activity.onBackPressed();
				break;
			case 1:
				// Dialogs are posted through runOnUiThread because Android views must be built on
				// the UI thread.
				activity.runOnUiThread(new ShowSettingsTask(this));
				break;
			case 2:
				activity.runOnUiThread(new ShowChatTask(this));
				break;
			case 3:
				activity.runOnUiThread(new ShowPlayersTask(this));
				break;
		}
	}
}
