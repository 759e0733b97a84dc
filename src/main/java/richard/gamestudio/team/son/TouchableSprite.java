/*
 * A sprite whose touch handler only forwards to Sprite's, so it responds to touch exactly as a
 * plain sprite does, and subclasses can override onAreaTouched.
 */
package richard.gamestudio.team.son;

import unnamed.Layer;
import unnamed.Sprite;
import unnamed.Texture;
import unnamed.TouchEvent;

public class TouchableSprite extends Sprite
{
	public TouchableSprite(float x, float y, Texture spriteImage, Layer parent)
	{
		super(x, y, spriteImage, parent);
	}
	
	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
	{
		return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
	}
}
