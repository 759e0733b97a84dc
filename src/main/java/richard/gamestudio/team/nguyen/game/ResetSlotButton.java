/*
 * Empty-seat sprite installed by resetToEmpty. On touch-down it posts ResetSlotRunnable to the UI
 * thread, which opens the invite dialog. It returns true for every event.
 */
package richard.gamestudio.team.nguyen.game;

import richard.gamestudio.engine.BaseStudioActivity;

import unnamed.Layer;
import unnamed.Sprite;
import unnamed.Texture;
import unnamed.TouchEvent;

	class ResetSlotButton extends Sprite
	{
		final PlayerEntity owner;

		ResetSlotButton(PlayerEntity owner, float pX, float pY, Texture pTexture, Layer pLayer)
		{
			super(pX, pY, pTexture, pLayer);
			this.owner = owner;
		}

		@Override
		public boolean onTouch(TouchEvent event, float px, float py)
		{
			if (event.isActionDown())
			{
				BaseStudioActivity.instance.runOnUiThread(new ResetSlotRunnable(this));
			}
			return true;
		}
	}
