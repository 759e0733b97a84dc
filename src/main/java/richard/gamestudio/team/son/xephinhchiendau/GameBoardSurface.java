package richard.gamestudio.team.son.xephinhchiendau;

import unnamed.Font;
import unnamed.Layer;
import unnamed.TextureRegion;

/**
 * GameBoard bound to the activity; update adds nothing beyond the superclass behaviour.
 */
class GameBoardSurface extends GameBoard {

	final XepHinhChienDau_Activity activity;

	GameBoardSurface(XepHinhChienDau_Activity activity, boolean flipped, float dx, float dy, byte[][] board, TextureRegion[] textures, Font style, Layer layer) {
		super(flipped, dx, dy, board, textures, style, layer);
		this.activity = activity;
	}

	@Override
	protected void update(float elapsed) {
		super.update(elapsed);
	}
}
