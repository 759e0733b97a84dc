package unnamed;

import richard.gamestudio.engine.Action;

/**
 * Registered as InviteDialogs.friendAddedListener. It only reloads the friend list.
 */
class RefreshFriendsOnAccept implements Action {
	final ChatDialog chatDialog;

	RefreshFriendsOnAccept(ChatDialog chatDialog) {
		this.chatDialog = chatDialog;
	}

	@Override
	public void run2() {
		ChatDialog.refreshFriendList();
	}
}
