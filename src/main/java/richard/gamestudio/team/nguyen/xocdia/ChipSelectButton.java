/*
 * A chip-value button. A touch on a chip the user's gold covers makes its value the selection and
 * gives it the bright colour, scale 1.2 and the shared pulse, while every other chip drops to
 * scale 1.0 and loses the pulse. The handler ignores the touch action type and returns true for
 * every touch, affordable or not.
 */
package richard.gamestudio.team.nguyen.xocdia;

import richard.gamestudio.engine.BaseStudioActivity;

import unnamed.Layer;
import unnamed.Sprite;
import unnamed.Texture;
import unnamed.TouchEvent;

class ChipSelectButton extends Sprite {
	final XocdiaBoard board;
	private final int chipIndex;

	ChipSelectButton(XocdiaBoard board, float x, float y, Texture texture,
			Layer layer, int index) {
		super(x, y, texture, layer);
		this.board = board;
		chipIndex = index;
	}

	@Override
	public boolean onAreaTouched(TouchEvent event, float x, float y) {
		if (BaseStudioActivity.userData.gold >= ((ChipEntry) board.betLevels
				.get(chipIndex)).value) {
			((ChipEntry) board.betLevels.get(chipIndex)).sprite
					.setColor(board.brightColor);
			// The value stored here is the amount placeBet later debits from the player and adds
			// to a spot.
			board.selectedChipValue = ((ChipEntry) board.betLevels.get(chipIndex)).value;
			((ChipEntry) board.betLevels.get(chipIndex)).sprite.setScale(1.0F);
			((ChipEntry) board.betLevels.get(chipIndex)).sprite
					.removeModifier(board.pulseAnimation);
			((ChipEntry) board.betLevels.get(chipIndex)).sprite
					.addModifier(board.pulseAnimation);
			((ChipEntry) board.betLevels.get(chipIndex)).sprite.setScale(1.2F);
			for (int i = 0; i < board.betLevels.size(); i++) {
				if (chipIndex != i) {
					((ChipEntry) board.betLevels.get(i)).sprite.setScale(1.0F);
					((ChipEntry) board.betLevels.get(i)).sprite
							.removeModifier(board.pulseAnimation);
					// Other chips are only dimmed here, never brightened, so an affordable chip
					// keeps whatever colour it already had.
					if (BaseStudioActivity.userData.gold < ((ChipEntry) board.betLevels
							.get(i)).value) {
						((ChipEntry) board.betLevels.get(i)).sprite
								.setColor(board.dimColor);
					}

				}

			}

		}
		return true;
	}
}
