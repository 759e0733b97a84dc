/*
 * Empty-seat sprite created by PlayerEntity when it is built without a profile. On touch-down it
 * posts OpenSlotRunnable to the UI thread to open the invite dialog. It returns true for every
 * event.
 */
package richard.gamestudio.team.nguyen.game;

import richard.gamestudio.engine.BaseStudioActivity;

import unnamed.Layer;
import unnamed.Sprite;
import unnamed.Texture;
import unnamed.TouchEvent;

class OpenSlotButton extends Sprite
{
	final PlayerEntity owner;
	private final NguyenBaseGame game;
	
	OpenSlotButton(PlayerEntity owner, float pX, float pY, Texture pTexture, Layer pLayer, NguyenBaseGame game)
	{
		super(pX, pY, pTexture, pLayer);
		this.owner = owner;
		this.game = game;
	}

	@Override
	public boolean onTouch(TouchEvent event, float px, float py)
	{
		if (event.isActionDown())
		{
			BaseStudioActivity.instance.runOnUiThread(new OpenSlotRunnable(this, game));
		}
		return true;
	}
}
