/*
 * A sprite whose width grows and shrinks by speed on each update, reversing whenever it passes the
 * limit sprite's width or reaches 1 or less.
 */
package richard.gamestudio.team.son.xephinhchiendau;

import unnamed.Layer;
import unnamed.Sprite;
import unnamed.Texture;

class PulsingSprite extends Sprite {

	final XepHinhChienDau_Activity activity;
	
	private final Sprite limit;  
	float speed = 1;

	PulsingSprite(XepHinhChienDau_Activity activity, float x, float y, Texture texture, Layer layer, Sprite limit) {
		super(x, y, texture, layer);
		
		this.activity = activity;
		this.limit = limit;
	}

	@Override
	protected void update(float secondsElapsed) {
		super.update(secondsElapsed);

		// bounce the width between 1 and the limit's width
		if (getWidth() > limit.getWidth() || getWidth() <= 1) {
			// At width 1 with speed -1 the sign flips to 1, so the width becomes 2; steps are per
			// frame, not time-scaled.
			speed = -speed;
		}

		setWidth(getWidth() + speed);
	}
}
