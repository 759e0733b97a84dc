package richard.gamestudio.team.son;

import unnamed.GameEngine;
import unnamed.Font;
import unnamed.Layer;
import unnamed.Texture;
import unnamed.TextureRegion;
import unnamed.TouchEvent;

class TouchableCard extends PlayerSprite
{
	final SonBaseBaiActivity activity;
	
	private final byte index;
	
	TouchableCard(SonBaseBaiActivity activity, GameEngine engine, float x, float y, Texture card, Texture about, Texture hide,
		TextureRegion iconLoaded, TextureRegion iconLoading, TextureRegion thinking, TextureRegion noOne, Font font, Layer parent, final byte index)
	{		
		super(engine, x, y, card, about, hide, iconLoaded, iconLoading, thinking, noOne, font, parent);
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
			// The 2000 ms gap is kept on the activity, so it applies across all cards. An ignored
			// tap still returns true.
			if(now - activity.lastActionTime < 2000) return ret;
			activity.lastActionTime = System.currentTimeMillis();
			
			// A selected card is played. Any other card picks the seat at this card's index.
			if(selected) activity.showUserInfo(activity, this);
			else activity.sendSitDown(index);
		}
		else
		{
			ret = super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
		}
		return ret;
	}
}
