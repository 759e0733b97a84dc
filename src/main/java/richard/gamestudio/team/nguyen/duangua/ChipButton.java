package richard.gamestudio.team.nguyen.duangua;

import richard.gamestudio.engine.BaseStudioActivity;

import unnamed.ImageSprite;
import unnamed.Layer;
import unnamed.Texture;
import unnamed.TouchInput;

/**
 * Chip-value button of the board (port of xocdia.ChipSelectButton). A press selects the chip if
 * the local user can afford it; every touch is consumed.
 */
class ChipButton extends ImageSprite {
	final BoardScene owner;
	private final int level;

	ChipButton(BoardScene owner, float x, float y, Texture texture, Layer layer, int level) {
		super(x, y, texture, layer);
		this.owner = owner;
		this.level = level;
	}

	@Override
	public boolean onAreaTouched(TouchInput touch, float x, float y) {
		if (touch.isDown() && BaseStudioActivity.userData.gold >= owner.layout.scoreForLevel(level)) {
			owner.selectChip(level);
		}
		return true;
	}
}
