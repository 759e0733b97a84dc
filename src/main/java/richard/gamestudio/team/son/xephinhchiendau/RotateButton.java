package richard.gamestudio.team.son.xephinhchiendau;

import richard.gamestudio.team.son.SonHelper;
import unnamed.Layer;
import unnamed.Sprite;
import unnamed.Texture;
import unnamed.TouchEvent;

class RotateButton extends Sprite {

	final XepHinhChienDau_Activity activity;

	RotateButton(XepHinhChienDau_Activity activity, float x, float y, Texture texture, Layer layer) {
		super(x, y, texture, layer);
		this.activity = activity;
	}

	@Override
	public boolean onTouch(TouchEvent event, float touchX, float touchY) {
		// Release sends action 3, with a larger 1.5 drop scale than the other buttons; every touch
		// event is consumed.
		if (event.isUp()) {
			activity.performAction(3);
			SonHelper.animateDrop(this, 1.5f);
		}
		return true;
	}

}
