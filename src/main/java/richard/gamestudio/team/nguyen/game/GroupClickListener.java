package richard.gamestudio.team.nguyen.game;

import richard.gamestudio.engine.BaseStudioActivity;

import unnamed.ButtonSprite;
import unnamed.ClickListener;

class GroupClickListener implements ClickListener {
	final NguyenBaseGame game;
	GroupClickListener(NguyenBaseGame game) {
		this.game = game;
	}

	/**
	 * Stops menu button 2's scale modifier, then shows the dialog on the UI thread.
	 */
	@Override
	public void onClick(ButtonSprite btn, float pX, float pY) {
		game.tableMenu.menuButtons.get(2).unregisterModifier(game.scaleModifier);
		BaseStudioActivity.instance.runOnUiThread(new ShowFriendChatRunnable(this));
	}
}
