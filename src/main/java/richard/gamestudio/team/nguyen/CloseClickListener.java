/*
 * Closes the owning PlayerInfoDialog's dialog, then asks ChatDialog to refresh its friend list,
 * ignoring any exception the refresh throws.
 */
package richard.gamestudio.team.nguyen;

import android.view.View;

import unnamed.ChatDialog;

class CloseClickListener implements View.OnClickListener {
	final PlayerInfoDialog owner;

	CloseClickListener(PlayerInfoDialog owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View view) {
		owner.dialog.dismiss();
		try {
			ChatDialog.refreshFriendList();
		} catch (Exception e) {
		}
	}
}
