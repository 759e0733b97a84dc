package richard.gamestudio.team.son.xephinhchiendau;

import unnamed.Layer;
import unnamed.Sprite;
import unnamed.Texture;

/**
 * Same pulse as PulsingSprite, bounded by a plain Sprite's width.
 */
class PulsingSpriteB extends Sprite {

	final XepHinhChienDau_Activity activity;
	
	private final Sprite limit;
	float speed = 1;

	PulsingSpriteB(XepHinhChienDau_Activity activity, float x, float y, Texture texture, Layer layer, Sprite limit) {
		super(x, y, texture, layer);
		
		this.activity = activity;
		this.limit = limit;
	}

	@Override
	protected void update(float secondsElapsed) {
		super.update(secondsElapsed);

		// bounce the width between 1 and the limit's width
		if (getWidth() > limit.getWidth() || getWidth() <= 1) {
			speed = -speed;
		}

		setWidth(getWidth() + speed);
	}
}
