package richard.gamestudio.team.nguyen.game;

import unnamed.ChatDialog;

class ShowRulesDialogRunnable implements Runnable {
	final RulesClickListener parent;
	ShowRulesDialogRunnable(RulesClickListener listener) {
		parent = listener;
	}
	@Override
	public void run() {
		// Shares the game's gameCallback, which is also InviteDialogs.roomListener.
		ChatDialog rulesDialog = new ChatDialog(parent.game, parent.game.gameCallback);
		rulesDialog.show();
	}
}
