package richard.gamestudio.team.son.xephinhchiendau;

import unnamed.ImageSprite;
import unnamed.Layer;
import unnamed.Scene;
import unnamed.Sprite;
import unnamed.TextureRegion;
import unnamed.TileSprite;
import unnamed.TouchEvent;
import unnamed.UserProfile;

/**
 * Seat panel of one side before the match: the occupant with the portrait of the picked hero, a
 * ready badge, and a mark for the local player or the opponent; an empty seat shows its own mark.
 * A tap calls onTap, a press of a second or more onLongPress.
 */
public abstract class SeatPanel extends Sprite {
	private static final long LONG_PRESS_MS = 1000;

	public UserProfile occupant;
	public boolean isLocal;
	public TileSprite heroPortrait;
	private final Sprite plate;
	private final ImageSprite readyBadge;
	private final Sprite emptyMark;
	private final Sprite localMark;
	private final Sprite otherMark;
	private long pressTime;

	public SeatPanel(Scene scene, float x, float y, TextureRegion background, TextureRegion heroTiles, TextureRegion plateRegion,
			TextureRegion readyTiles, TextureRegion emptyRegion, TextureRegion localRegion, TextureRegion otherRegion,
			TextureRegion border, Layer layer) {
		super(x, y, background, layer);
		heroPortrait = new TileSprite(getWidth() / 2, getHeight() / 2, heroTiles, layer);
		plate = new Sprite(getWidth() / 2, plateRegion.getHeight() / 2, plateRegion, layer);
		readyBadge = new ImageSprite(getWidth() / 2, getHeight() - readyTiles.getHeight() / 2, readyTiles, layer);
		emptyMark = new Sprite(getWidth() / 2, getHeight() / 2, emptyRegion, layer);
		localMark = new Sprite(getWidth() / 2, plateRegion.getHeight(), localRegion, layer);
		otherMark = new Sprite(getWidth() / 2, plateRegion.getHeight(), otherRegion, layer);
		attachChild(heroPortrait);
		attachChild(plate);
		attachChild(readyBadge);
		attachChild(emptyMark);
		attachChild(localMark);
		attachChild(otherMark);
		attachChild(new Sprite(getWidth() / 2, getHeight() / 2, border, layer));
		clear();
		scene.registerTouchArea(this);
	}

	/** Seats a player who picked heroId. */
	public void seat(UserProfile player, boolean isLocal, short heroId) {
		occupant = player;
		this.isLocal = isLocal;
		heroPortrait.setTileIndex(heroId);
		heroPortrait.setVisible(true);
		plate.setVisible(true);
		readyBadge.setVisible(true);
		emptyMark.setVisible(false);
		localMark.setVisible(isLocal);
		otherMark.setVisible(!isLocal);
		showReady();
	}

	/** Empties the seat. */
	public void clear() {
		occupant = null;
		isLocal = false;
		heroPortrait.setVisible(false);
		plate.setVisible(false);
		readyBadge.setVisible(false);
		emptyMark.setVisible(true);
		localMark.setVisible(false);
		otherMark.setVisible(false);
	}

	/** The badge follows the occupant's ready flag, which the base activity keeps in isReady. */
	public void showReady() {
		readyBadge.c(occupant != null && occupant.isReady ? 1 : 0);
	}

	public abstract void onTap();

	public abstract void onLongPress();

	@Override
	public boolean onTouch(TouchEvent event, float touchX, float touchY) {
		if (event.isDown()) {
			pressTime = System.currentTimeMillis();
		} else if (event.isUp()) {
			if (System.currentTimeMillis() - pressTime >= LONG_PRESS_MS)
				onLongPress();
			else
				onTap();
		}
		return true;
	}
}
