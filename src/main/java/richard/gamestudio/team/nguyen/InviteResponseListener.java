/*
 * Handles the server's reply to a friend invite, read in order as a short, the target's name and
 * an accepted flag. On acceptance it swaps the add-friend button for the delete-friend button and
 * appends a new online FriendInfo to userData.itemList. It then refreshes the chat friend list and
 * ignores any exception from that refresh. On refusal it shows a toast naming the target.
 */
package richard.gamestudio.team.nguyen;

import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.MessageListener;
import richard.gamestudio.engine.Packet;

import unnamed.ChatDialog;
import unnamed.FriendInfo;

class InviteResponseListener implements MessageListener {
	final PlayerInfoDialog owner;

	InviteResponseListener(PlayerInfoDialog owner) {
		this.owner = owner;
	}

	public void onMessage(Packet packet) {
		// This short is stored as targetSessionId and also used as the new friend's sessionId.
		owner.targetSessionId = packet.readShort();
		String targetName = packet.readString();
		boolean result = packet.readBoolean();

		if (result) {
			owner.friendLayout.removeView(owner.addFriendButton);
			owner.friendLayout.addView(owner.deleteFriendButton);

			FriendInfo friend = new FriendInfo();
			friend.userId = owner.playerId;
			friend.name = targetName;
			friend.sessionId = owner.targetSessionId;
			friend.online = true;

			BaseStudioActivity.userData.itemList.add(friend);

			try {
				ChatDialog.refreshFriendList();
			} catch (Exception e) {
			}
		} else {
			BaseStudioActivity.showToastOnUi(targetName
					+ " đã từ chối lời mời kết bạn!");
		}
	}
}
