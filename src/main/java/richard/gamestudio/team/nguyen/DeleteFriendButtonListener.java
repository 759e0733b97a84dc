/*
 * Forwards a tap on the delete-friend button to the owning PlayerInfoDialog's deleteFriend method.
 */
package richard.gamestudio.team.nguyen;

import android.view.View;

class DeleteFriendButtonListener implements View.OnClickListener {
	final PlayerInfoDialog owner;

	DeleteFriendButtonListener(PlayerInfoDialog owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View source) {
		owner.deleteFriend();
	}
}
