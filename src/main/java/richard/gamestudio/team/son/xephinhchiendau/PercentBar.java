/*
 * A bar whose width is set as a percentage of maxWidth; a flipped bar uses mode 1, otherwise mode
 * 0.
 */
package richard.gamestudio.team.son.xephinhchiendau;

import unnamed.BaseBar;
import unnamed.Layer;
import unnamed.TextureRegion;

public class PercentBar extends BaseBar {

	private boolean flipped;

	public float maxWidth;

	public PercentBar(float width, boolean flipped, float x, float y,
			TextureRegion textureRegion, Layer layer) {
		super(x, y, textureRegion, layer);
		
		maxWidth = width;
		this.flipped = flipped;
		setMode(flipped ? 1 : 0);
	}

	public void setProgress(float progress) {		

		// With progress 25 and a maxWidth of 200 the width becomes 50; the value is not clamped to
		// 0–100.
		setWidth(progress/100f * maxWidth);
	}
}
