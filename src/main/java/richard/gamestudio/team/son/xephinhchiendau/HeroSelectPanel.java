package richard.gamestudio.team.son.xephinhchiendau;

import unnamed.ImageSprite;
import unnamed.Layer;
import unnamed.Scene;
import unnamed.Sprite;
import unnamed.TextureRegion;
import unnamed.TouchEvent;

/**
 * Hero choice: the portraits of the two playable heroes side by side on the panel; a tap on one
 * picks it. pickState is 0 while disabled, 1 while a pick is allowed and 2 from a pick until the server's
 * answer enables or disables the panel again.
 */
public abstract class HeroSelectPanel extends Sprite {
	private static final int HERO_COUNT = 2;

	public int pickState;

	public HeroSelectPanel(Scene scene, float x, float y, TextureRegion[] regions, TextureRegion background, TextureRegion heroTiles, Layer layer) {
		super(x, y, background, layer);
		for (int i = 0; i < HERO_COUNT; i++) {
			ImageSprite hero = new ImageSprite(getWidth() * (2 * i + 1) / (2 * HERO_COUNT), getHeight() / 2, heroTiles, layer);
			hero.c(i);
			hero.setScale(getWidth() / HERO_COUNT / heroTiles.getWidth());
			attachChild(hero);
		}
		setPickable(false);
		scene.registerTouchArea(this);
	}

	public abstract void onSelect(int option);

	public void setPickable(boolean enabled) {
		pickState = enabled ? 1 : 0;
		setAlpha(enabled ? 1 : 0.5f);
	}

	@Override
	public boolean onTouch(TouchEvent event, float touchX, float touchY) {
		if (!event.isUp() || pickState != 1)
			return false;
		pickState = 2;
		onSelect(Math.min(HERO_COUNT - 1, (int) (touchX * HERO_COUNT / getWidth())));
		return true;
	}
}
