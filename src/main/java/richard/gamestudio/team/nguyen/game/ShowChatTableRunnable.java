/*
 * Builds a new table chat dialog for the game and shows it; ChatClickListener posts it to the UI
 * thread.
 */
package richard.gamestudio.team.nguyen.game;

import richard.gamestudio.team.nguyen.Dialog_chatTable;

class ShowChatTableRunnable implements Runnable {
	final ChatClickListener parent;
	ShowChatTableRunnable(ChatClickListener listener) {
		parent = listener;
	}
	@Override
	public void run() {
		Dialog_chatTable dialog = new Dialog_chatTable(parent.game);
		dialog.showDialog();
	}
}
