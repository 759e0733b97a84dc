package richard.gamestudio.team.nguyen.game;

import android.content.Context;

import richard.gamestudio.team.nguyen.HowToPlayDialog;

class GameDialog extends HowToPlayDialog {
	final StartGameCallback callback;

	GameDialog(StartGameCallback callback, Context context) {
		super(context);
		this.callback = callback;
	}
	@Override
	public void onClosed() {
	}
}
