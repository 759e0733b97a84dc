/*
 * Sprite that opens the invite dialog on the UI thread when pressed.
 */
package richard.gamestudio.team.nguyen.duangua;

import richard.gamestudio.engine.BaseStudioActivity;

import unnamed.TextureRegion;
import unnamed.ImageSprite;
import unnamed.Layer;
import unnamed.TouchInput;

class InviteButton extends ImageSprite {
	final BoardScene owner;
	InviteButton(BoardScene owner, float x, float y, TextureRegion texture, Layer layer) {
		super(x, y, texture, layer);
		this.owner = owner;
	}
	
	@Override
	public boolean onAreaTouched(TouchInput touch, float x, float y) {		
		// Only the down event opens the dialog, so one tap gives one dialog. Returning true marks
		// every touch as handled.
		if (touch.isDown()) {
			BaseStudioActivity.instance.runOnUiThread(new InvitePlayerTask(this));
		}
		
		return true;
	}
}
