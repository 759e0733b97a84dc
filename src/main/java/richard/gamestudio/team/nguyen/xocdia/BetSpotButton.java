/*
 * A bet spot that reacts to a touch-down by finding the first seat whose player has the local
 * user's id and asking the board to place the selected chip on this spot's index. Every touch
 * returns true, whether or not a seat matched.
 */
package richard.gamestudio.team.nguyen.xocdia;

import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.team.nguyen.game.GameState;

import unnamed.Layer;
import unnamed.Sprite;
import unnamed.Texture;
import unnamed.TouchEvent;

class BetSpotButton extends Sprite {
	final XocdiaBoard board;
	private final int spotIndex;

	BetSpotButton(XocdiaBoard board, float x, float y, Texture texture,
			Layer layer, int index) {
		super(x, y, texture, layer);
		this.board = board;
		this.spotIndex = index;
	}

	@Override
	public boolean onAreaTouched(TouchEvent event, float x,
			float y) {
		if (event.isActionDown()) {
			for (int i = 0; i < GameState.seats.size(); i++) {
				if ((GameState.seats.get(i).player != null)
						&& (GameState.seats.get(i).player.userId == BaseStudioActivity.userData.userId)) {
					board.placeBet(GameState.seats.get(i), spotIndex);
					return true;
				}
			}
			return true;
		}
		return true;
	}
}
