package unnamed;

import richard.gamestudio.engine.Action;

/**
 * Registered as InviteDialogs.refreshListener. It only reloads the friend list.
 */
class RefreshFriendsOnLogin implements Action {
	final ChatDialog chatDialog;

	RefreshFriendsOnLogin(ChatDialog chatDialog) {
		this.chatDialog = chatDialog;
	}

	@Override
	public void run2() {
		ChatDialog.refreshFriendList();
	}
}
