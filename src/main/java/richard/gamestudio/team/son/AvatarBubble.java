/*
 * Bubble over a player's avatar. Once its animation completes, it has the owner post removal of
 * the owner's current bubble.
 */
package richard.gamestudio.team.son;

import unnamed.Layer;
import unnamed.Texture;

class AvatarBubble extends AnimatedSprite {

	final PlayerSprite owner;
	
	AvatarBubble(PlayerSprite pOwner,float pSize, float pX, float pY,  Texture pTexture,Layer pLayer){
		super(pSize, pX, pY, pTexture, pLayer);
		this.owner=pOwner;
	}

	@Override
	public void onFinished() {
		owner.postDetach(owner.bubble);
		
	}

}
