/*
 * Lux's stage-three slow sprite. After each base update it passes m() plus 2 to g, a fixed step
 * per update.
 */
package richard.gamestudio.team.son.xephinhchiendau;

import unnamed.Layer;
import unnamed.Sprite;
import unnamed.Texture;

class SlowSprite extends Sprite {
	final LuxView owner;

	SlowSprite(LuxView table, float x,
			float y, Texture texture, Layer layer) {
		super(x, y, texture, layer);
		owner = table;
	}

	@Override
	protected void o(float elapsed) {
		super.o(elapsed);
		g(2f + m());
	}
}
