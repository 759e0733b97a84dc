package richard.gamestudio.team.nguyen;

import richard.gamestudio.engine.Action;

import unnamed.ChatDialog;

/**
 * Reverse of FriendRemovedCallback. Any exception, including addView on an already attached button, is
 * swallowed and leaves the layout as it is.
 */
class FriendAddedCallback implements Action {

	final PlayerInfoDialog owner;

	FriendAddedCallback(PlayerInfoDialog owner) {
		this.owner = owner;
	}

	public void run2() {
		try {
			owner.friendLayout.removeView(owner.addFriendButton);
			owner.friendLayout.addView(owner.deleteFriendButton);
			ChatDialog.refreshFriendList();
		} catch (Exception e) {
		}
	}
}
