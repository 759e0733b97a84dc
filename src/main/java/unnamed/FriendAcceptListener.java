/*
 * Handles the server's answer to a friend request sent by ChatDialog.searchFriend and is installed
 * as InviteDialogs.friendAcceptListener. On acceptance it adds a FriendInfo marked online with the
 * packet's name and session ID, then redraws the friend list. On refusal it only shows a toast
 * naming the player.
 */
package unnamed;

import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.MessageListener;
import richard.gamestudio.engine.Packet;

class FriendAcceptListener implements MessageListener {
	final ChatDialog chatDialog;

	FriendAcceptListener(ChatDialog chatDialog) {
		this.chatDialog = chatDialog;
	}

	@Override
	public void onMessage(Packet packet) {
		// Read order is sessionId, name, then the accepted flag, and must match the packet layout.
		short sessionId = packet.readShort();
		String name = packet.readString();
		boolean isAccepted = packet.readBoolean();

		if (isAccepted) {
			BaseStudioActivity.showToastOnUi("Người chơi " + name + " đã đồng ý kết bạn!");
			FriendInfo friendinfo = new FriendInfo();
			// The user ID is not in the packet; it comes from pendingFriendId, so it matches only
			// the most recent request.
			friendinfo.userId = ChatDialog.pendingFriendId;
			friendinfo.name = name;
			friendinfo.sessionId = sessionId;
			friendinfo.online = true;

			BaseStudioActivity.userData.itemList.add(friendinfo);

			ChatDialog.refreshFriendList();
		} else {
			BaseStudioActivity.showToastOnUi("Người chơi " + name + " đã từ chối kết bạn!");
		}

	}
}
