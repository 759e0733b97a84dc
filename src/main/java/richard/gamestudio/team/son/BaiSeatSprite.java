package richard.gamestudio.team.son;

import unnamed.GameEngine;
import unnamed.Font;
import unnamed.Layer;
import unnamed.Texture;
import unnamed.TextureRegion;
import unnamed.TouchEvent;

class BaiSeatSprite extends PlayerSprite
{
	final SonBaseBaiActivity activity;
	
	private final byte index;
	
	BaiSeatSprite(SonBaseBaiActivity activity, GameEngine engine, float x, float y, Texture avatar, Texture frame, Texture badge,
		TextureRegion loss, TextureRegion gain, TextureRegion popup, TextureRegion popupBackground, Font font, Layer parent, final byte index)
	{		
		super(engine, x, y, avatar, frame, badge, loss, gain, popup, popupBackground, font, parent);
		this.activity = activity;
		this.index = index;
	}
	
	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
	{
		boolean ret = true;
		// Only a release acts here. Every other touch phase goes to the superclass.
		if(pSceneTouchEvent.isActionUp())
		{
			// ignore taps that come within two seconds of the last one
			long now = System.currentTimeMillis();
			// The 2000 ms gap is kept on the activity, so it applies across all seats. An ignored
			// tap still returns true.
			if(now - activity.lastActionTime < 2000) return ret;
			activity.lastActionTime = System.currentTimeMillis();
			
			// An occupied seat shows its player's info. An empty one asks to sit at this seat's index.
			if(occupied) activity.showUserInfo(activity, this);
			else activity.sendSitDown(index);
		}
		else
		{
			ret = super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
		}
		return ret;
	}
}
