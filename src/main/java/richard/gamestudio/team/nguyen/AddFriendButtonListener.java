/*
 * Handles a tap on the add-friend button by logging the owning dialog's playerId and passing it,
 * as a decimal string, to ChatDialog.searchFriend.
 */
package richard.gamestudio.team.nguyen;

import android.util.Log;
import android.view.View;

import unnamed.ChatDialog;

class AddFriendButtonListener implements View.OnClickListener {
	final PlayerInfoDialog owner;

	AddFriendButtonListener(PlayerInfoDialog owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View source) {
		Log.e("PlayerInfo", owner.playerId + "");
		ChatDialog.searchFriend(Integer.toString(owner.playerId));
	}
}
