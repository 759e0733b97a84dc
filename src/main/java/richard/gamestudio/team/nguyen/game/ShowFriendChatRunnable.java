/*
 * Posted to the UI thread by GroupClickListener, it builds a chat dialog for the game and shows
 * it.
 */
package richard.gamestudio.team.nguyen.game;

import unnamed.ChatDialog;

class ShowFriendChatRunnable implements Runnable {
	final GroupClickListener parent;
	ShowFriendChatRunnable(GroupClickListener listener) {
		parent = listener;
	}
	@Override
	public void run() {
		// Shares the game's gameCallback, which is also InviteDialogs.chatReceivedListener.
		ChatDialog chatDialog = new ChatDialog(parent.game, parent.game.gameCallback);
		chatDialog.show();
	}
}
