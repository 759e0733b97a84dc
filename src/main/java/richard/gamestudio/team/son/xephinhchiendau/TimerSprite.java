/*
 * Sprite tied to a HeroView. Each update passes m() minus 1 to g and sets visibility from the
 * owner's stopTime.
 */
package richard.gamestudio.team.son.xephinhchiendau;

import unnamed.Layer;
import unnamed.Sprite;
import unnamed.Texture;

class TimerSprite extends Sprite {
	final HeroView owner;

	TimerSprite(HeroView level, float x,
			float y, Texture texture, Layer layer) {
		super(x, y, texture, layer);
		owner = level;
	}

	@Override
	protected void o(float elapsed) {
		super.o(elapsed);
		g(m() - 1f);
		// Visible only for two seconds after the level stopped
		a(System.currentTimeMillis() - owner.stopTime < 2000L);
	}
}
