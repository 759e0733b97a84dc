/*
 * After each base update, passes m() plus 20 to g. The step is per update and does not scale with
 * elapsed.
 */
package richard.gamestudio.team.son.xephinhchiendau;

import unnamed.Layer;
import unnamed.Sprite;
import unnamed.Texture;

class FallSprite extends Sprite {
	final AhriView owner;

	FallSprite(AhriView table, float x,
			float y, Texture texture, Layer layer) {
		super(x, y, texture, layer);
		owner = table;
	}

	@Override
	protected void o(float elapsed) {
		super.o(elapsed);
		g(20f + m());
	}
}
