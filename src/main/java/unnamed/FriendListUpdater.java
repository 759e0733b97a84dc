/*
 * Runs after each friend-list refresh and reconciles userData.friends (message history) with
 * userData.itemList (list rows). For every friend that has a row, it starts the blink animation on
 * that row if the chat has not been opened yet. Any friend without a row gets a new FriendInfo
 * appended, and the list is refreshed again.
 */
package unnamed;

import android.widget.RelativeLayout;

import ong.noi.thang.game.R;

import richard.gamestudio.engine.BaseStudioActivity;

class FriendListUpdater implements Runnable {
	@Override
	public void run() {
		int friendCount = BaseStudioActivity.userData.friends.size();
		if (friendCount > 0) {
			for (int i = 0; i < friendCount; i++) {

				// Set when any itemList row has this friend's userId.
				boolean isFind = false;
				for (int j = 0; j < BaseStudioActivity.userData.itemList.size(); j++) {
					try {
						if (BaseStudioActivity.userData.friends.elementAt(i).userId == BaseStudioActivity.userData.itemList
								.get(j).userId) {
							isFind = true;
							// blink entries whose chat has not been opened yet
							if (!BaseStudioActivity.userData.friends.elementAt(i).selected) {
								// A missing row view throws inside the try and is ignored, so that
								// friend simply gets no blink.
								RelativeLayout item = (RelativeLayout) ChatDialog.lstvFriend
										.getChildAt(j).findViewById(
												R.id.listfriend_item);
								item.setAnimation(ChatDialog.animBlink);
							}

						}
					} catch (Exception e) {

					}

				}
				if (!isFind) {
					// Copies avatarId, statusText and the online flag; the session id is not
					// copied.
					FriendInfo friendinfo = new FriendInfo();
					friendinfo.userId = BaseStudioActivity.userData.friends.elementAt(i).userId;
					friendinfo.name = BaseStudioActivity.userData.friends.elementAt(i).name;
					friendinfo.avatarId = BaseStudioActivity.userData.friends.elementAt(i).avatarId;
					friendinfo.statusText = BaseStudioActivity.userData.friends.elementAt(i).statusText;
					friendinfo.online = BaseStudioActivity.userData.friends.elementAt(i).online;
					BaseStudioActivity.userData.itemList.add(friendinfo);

					// The refresh posts another updater. In that pass the added row matches, so
					// this friend is not added twice.
					ChatDialog.refreshFriendList();
				}

			}
		}
	}
}
