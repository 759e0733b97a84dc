package unnamed;

import richard.gamestudio.engine.Action;

/**
 * Registered as InviteDialogs.friendRemovedListener. It only reloads the friend list.
 */
class RefreshFriendsOnRemove implements Action {
	final ChatDialog chatDialog;

	RefreshFriendsOnRemove(ChatDialog chatDialog) {
		this.chatDialog = chatDialog;
	}

	@Override
	public void run2() {
		ChatDialog.refreshFriendList();
	}
}
