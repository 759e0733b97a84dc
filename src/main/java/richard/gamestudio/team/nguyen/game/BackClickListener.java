/*
 * Click handler that ignores the button and touch point and always opens the game's exit dialog.
 */
package richard.gamestudio.team.nguyen.game;

import unnamed.ButtonSprite;
import unnamed.ClickListener;

class BackClickListener implements ClickListener {
	final NguyenBaseGame game;
	BackClickListener(NguyenBaseGame game) {
		this.game = game;
	}

	@Override
	public void onClick(ButtonSprite btn, float pX, float pY) {
		game.showExitDialog();
	}
}
