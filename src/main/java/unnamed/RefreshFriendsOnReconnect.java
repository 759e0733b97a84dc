package unnamed;

import richard.gamestudio.engine.Action;

/**
 * Registered as InviteDialogs.searchListener. It only reloads the friend list.
 */
class RefreshFriendsOnReconnect implements Action {
	final ChatDialog chatDialog;

	RefreshFriendsOnReconnect(ChatDialog chatDialog) {
		this.chatDialog = chatDialog;
	}

	@Override
	public void run2() {
		ChatDialog.refreshFriendList();
	}
}
