package richard.gamestudio.team.nguyen.duangua;

import unnamed.ButtonSprite;
import unnamed.ChatDialog;
import unnamed.ClickListener;

/**
 * Group button (port of game.GroupClickListener): opens the friends chat on the UI thread, with
 * the screen's room listener as its close callback.
 */
class GroupClickListener implements ClickListener, Runnable {
	final DuanguaActivity activity;

	GroupClickListener(DuanguaActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(ButtonSprite btn, float pX, float pY) {
		activity.runOnUiThread(this);
	}

	@Override
	public void run() {
		new ChatDialog(activity, activity.chatReceivedListener).show();
	}
}
