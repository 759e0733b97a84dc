package richard.gamestudio.team.son.xephinhchiendau;

import unnamed.Layer;
import unnamed.Scene;
import unnamed.Sprite;
import unnamed.TextureRegion;

/**
 * Decorative column along one screen edge, as tall as the screen; the right one is the left one
 * mirrored.
 */
public class SideWall extends Sprite {

	public SideWall(Scene scene, boolean left, float screenWidth, float screenHeight, float x, float y, TextureRegion[] regions, Layer layer) {
		super(x, y, regions[2], layer);
		setHeight(screenHeight);
		setFlipX(!left);
	}
}
