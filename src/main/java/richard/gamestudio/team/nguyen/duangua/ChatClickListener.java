package richard.gamestudio.team.nguyen.duangua;

import richard.gamestudio.team.nguyen.Dialog_chatTable;

import unnamed.ButtonSprite;
import unnamed.ClickListener;

/**
 * Fourth corner button, shown with the chat image (port of game.ChatClickListener): opens the
 * table chat on the UI thread. Its messages come back as 927 (ChatHandler).
 */
class ChatClickListener implements ClickListener, Runnable {
	final DuanguaActivity activity;

	ChatClickListener(DuanguaActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(ButtonSprite btn, float pX, float pY) {
		activity.runOnUiThread(this);
	}

	@Override
	public void run() {
		new Dialog_chatTable(activity).showDialog();
	}
}
