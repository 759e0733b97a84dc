/*
 * Accepts a friend invite by sending packet 571 with the session id, the user id and true. It then
 * adds the user to the shared friend list if absent, posts a list refresh to the UI thread, and
 * closes the dialog last.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.Packet;

class InviteAcceptListener implements View.OnClickListener {
	private final Short sessionId;
	private final int userId;
	private final Short avatarId;
	private final String name;
	private final Dialog dialog;

	InviteAcceptListener(Short sessionId, int userId, Short avatarId, String name, Dialog dialog) {
	    this.sessionId = sessionId;
	    this.userId = userId;
	    this.avatarId = avatarId;
	    this.name = name;
	    this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
	    Packet packet = new Packet((short) 571);
	    // Same layout as InviteDeclineListener, which writes false as the last field.
	    packet.writeShort(sessionId.shortValue());
	    packet.writeInt(userId);
	    packet.writeBoolean(true);
	    BaseStudioActivity.session.send(packet);

	    boolean found = false;
	    // Scans the whole list; any match on userId stops a second entry for that user from being
	    // added.
	    for (int i = 0; i < BaseStudioActivity.userData.itemList.size(); i++) {
		if (BaseStudioActivity.userData.itemList.get(i).userId == userId) {
		    found = true;
		}
	    }

	    if (!found) {
		FriendInfo friendInfo = new FriendInfo();
		friendInfo.sessionId = sessionId;
		friendInfo.avatarId = avatarId;
		friendInfo.name = name;
		friendInfo.userId = userId;
		friendInfo.online = true;
		BaseStudioActivity.userData.itemList.add(friendInfo);
		// Posted with runOnUiThread, so friendAddedListener runs on the UI thread rather than the
		// click caller's stack.
		BaseStudioActivity.currentActivity.runOnUiThread(new FriendListRefreshTask(this));
	    }
	    dialog.dismiss();
	}
}
