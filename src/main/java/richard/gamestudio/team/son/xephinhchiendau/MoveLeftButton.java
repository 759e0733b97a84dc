/*
 * A button that, on release, asks the activity to perform action 0 and plays the drop animation
 * with argument 1.
 */
package richard.gamestudio.team.son.xephinhchiendau;

import richard.gamestudio.team.son.SonHelper;
import unnamed.Layer;
import unnamed.Sprite;
import unnamed.Texture;
import unnamed.TouchEvent;

class MoveLeftButton extends Sprite {

	final XepHinhChienDau_Activity activity;

	MoveLeftButton(XepHinhChienDau_Activity activity, float x, float y, Texture texture, Layer layer) {
		super(x, y, texture, layer);
		this.activity = activity;
	}

	@Override
	public boolean onTouch(TouchEvent event, float touchX, float touchY) {
		if (event.isUp()) {
			activity.performAction(0);
			SonHelper.animateDrop(this, 1);
		}
		// Every event returns true, so presses and moves are consumed along with releases.
		return true;
	}
}
