package richard.gamestudio.team.son.xephinhchiendau;

import unnamed.BoardStyle;
import unnamed.Layer;
import unnamed.TextureRegion;

/**
 * BoardSurface bound to the activity; update adds nothing beyond the superclass behaviour.
 */
class GameBoardSurface extends BoardSurface {

	final XepHinhChienDau_Activity activity;

	GameBoardSurface(XepHinhChienDau_Activity activity, boolean flipped, float dx, float dy, byte[][] board, TextureRegion[] textures, BoardStyle style, Layer layer) {
		super(flipped, dx, dy, board, textures, style, layer);
		this.activity = activity;
	}

	@Override
	protected void update(float elapsed) {
		super.update(elapsed);
	}
}
