/*
 * A touchable avatar sprite for a seated player. On touch-down it posts a ShowPlayerInfoRunnable
 * to the UI thread, carrying this button, the game and the player's profile. It returns true for
 * every event, so touches never pass through.
 */
package richard.gamestudio.team.nguyen.game;

import richard.gamestudio.engine.BaseStudioActivity;

import unnamed.Layer;
import unnamed.Sprite;
import unnamed.Texture;
import unnamed.TouchEvent;
import unnamed.UserProfile;

class AvatarButton extends Sprite
{
	final PlayerEntity owner;
	private final NguyenBaseGame game;
	private final UserProfile player;

	AvatarButton(PlayerEntity owner, float pX, float pY, Texture pTexture, Layer pLayer, NguyenBaseGame game, UserProfile player)
	{
		super(pX, pY, pTexture, pLayer);
		this.owner = owner;
		this.game = game;
		this.player = player;
	}

	@Override
	public boolean onTouch(TouchEvent event, float px, float py)
	{
		if (event.isActionDown())
		{
			BaseStudioActivity.instance.runOnUiThread(new ShowPlayerInfoRunnable(this, game, player));
		}
		return true;
	}
}
