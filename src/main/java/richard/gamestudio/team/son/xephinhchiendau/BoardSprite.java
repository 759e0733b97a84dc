/*
 * A BaseBar placed by centre coordinates that keeps a final reference to the BaseTable that owns
 * it.
 */
package richard.gamestudio.team.son.xephinhchiendau;

import unnamed.BaseBar;
import unnamed.Layer;
import unnamed.TextureRegion;

class BoardSprite extends BaseBar {

	final BaseTable owner;

	BoardSprite(BaseTable owner, float centerX, float centerY, TextureRegion textureRegion, Layer layer) {
		super(centerX, centerY, textureRegion, layer);
		this.owner = owner;
	}
}
