package richard.gamestudio.team.nguyen.game;

import richard.gamestudio.engine.BaseStudioActivity;

import unnamed.Layer;
import unnamed.Sprite;
import unnamed.Texture;
import unnamed.TouchEvent;
import unnamed.UserProfile;

/**
 * Avatar used by setPlayer; like AvatarButton, it opens the dialog on touch-down and consumes
 * every event.
 */
class JoinedAvatarButton extends Sprite
{
	final PlayerEntity owner;
	private final UserProfile player;
	
	JoinedAvatarButton(PlayerEntity owner, float pX, float pY, Texture pTexture, Layer pLayer, UserProfile player)
	{
		super(pX, pY, pTexture, pLayer);
		this.owner = owner;
		this.player = player;
	}

	@Override
	public boolean onTouch(TouchEvent event, float px, float py)
	{
		if (event.isActionDown())
		{
			BaseStudioActivity.instance.runOnUiThread(new ShowJoinedInfoRunnable(this, player));
		}
		return true;
	}
}
