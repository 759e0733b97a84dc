/*
 * Image sprite that keeps a link to its HeroView. Its update only calls the base, so it draws like
 * a plain ImageSprite.
 */
package richard.gamestudio.team.son.xephinhchiendau;

import unnamed.ImageSprite;
import unnamed.Layer;
import unnamed.TextureRegion;

class HeroFrameSprite extends ImageSprite {
	final HeroView owner;

	HeroFrameSprite(HeroView level, float x,
			float y, TextureRegion region,
			Layer layer) {
		super(x, y, region, layer);
		owner = level;
	}

	@Override
	protected void o(float elapsed) {
		super.o(elapsed);
	}
}
