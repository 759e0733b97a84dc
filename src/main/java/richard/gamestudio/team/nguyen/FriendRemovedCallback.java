/*
 * Action for a removed friend: it hides the InviteDialogs progress, refreshes ChatDialog's friend
 * list, then swaps the delete-friend button for the add-friend button in friendLayout.
 */
package richard.gamestudio.team.nguyen;

import richard.gamestudio.engine.Action;

import unnamed.ChatDialog;
import unnamed.InviteDialogs;

class FriendRemovedCallback implements Action {

	final PlayerInfoDialog owner;

	FriendRemovedCallback(PlayerInfoDialog owner) {
		this.owner = owner;
	}

	public void run2() {
		InviteDialogs.hideProgress();

		ChatDialog.refreshFriendList();
		owner.friendLayout.removeView(owner.deleteFriendButton);
		owner.friendLayout.addView(owner.addFriendButton);
	}
}
