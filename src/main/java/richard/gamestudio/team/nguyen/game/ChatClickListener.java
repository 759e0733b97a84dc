package richard.gamestudio.team.nguyen.game;

import richard.gamestudio.engine.BaseStudioActivity;

import unnamed.ButtonSprite;
import unnamed.ClickListener;

class ChatClickListener implements ClickListener {
	final NguyenBaseGame game;
	ChatClickListener(NguyenBaseGame game) {
		this.game = game;
	}
	/**
	 * Stops menu button 3's scale modifier, then opens table chat on the UI thread.
	 */
	@Override
	public void onClick(ButtonSprite btn, float pX, float pY) {
		game.tableMenu.menuButtons.get(3).unregisterModifier(game.scaleModifier);
		BaseStudioActivity.instance.runOnUiThread(new ShowChatTableRunnable(this));
		
	}
}
