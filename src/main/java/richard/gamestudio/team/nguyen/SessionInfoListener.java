/*
 * Parses a player-profile reply into the owning PlayerInfoDialog's playerData, then binds it on
 * the UI thread. A leading false flag means failure and only logs a message. Otherwise the fields
 * are read in a fixed order that must match the sender's, followed by an item count and that many
 * items. Binding is posted through SessionInfoUiRunnable so that the view updates run on the UI
 * thread.
 */
package richard.gamestudio.team.nguyen;

import android.util.Log;

import java.util.ArrayList;

import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.MessageListener;
import richard.gamestudio.engine.Packet;

import unnamed.ItemData;
import unnamed.UserProfile;

class SessionInfoListener implements MessageListener {
	final PlayerInfoDialog owner;

	SessionInfoListener(PlayerInfoDialog owner) {
		this.owner = owner;
	}

	public void onMessage(Packet packet) {
		if (packet.readBoolean()) {
			// On success the dialog's showButtons flag is set, and a fresh UserProfile replaces
			// any earlier one.
			owner.showButtons = true;
			owner.playerData = new UserProfile();
			owner.playerData.sessionId = packet.readShort();
			// playerId is kept on the dialog as well as in the profile, because other listeners,
			// such as the invite reply, read it from the dialog.
			owner.playerId = packet.readInt();
			owner.playerData.userId = owner.playerId;

			owner.playerData.fullname = packet.readString();
			owner.playerData.gold = packet.readLong();
			owner.playerData.berries = packet.readLong();
			owner.playerData.level = packet.readShort();
			owner.playerData.exp = packet.readLong();
			owner.playerData.permission = packet.readByte();
			owner.playerData.status = packet.readString();
			owner.playerData.avatarId = packet.readShort();
			owner.playerData.gender = packet.readByte();
			owner.playerData.birthday = packet.readLong();
			owner.playerData.email = packet.readString();
			owner.playerData.registerTime = packet.readLong();
			owner.playerData.phoneNumber = packet.readLong();
			owner.playerData.identityNumber = packet.readLong();
			owner.playerData.address = packet.readString();
			owner.playerData.nationality = packet.readString();
			// Zero or a negative count reads no items. Items have the six fields ItemData.readFrom
			// reads and go into a new list.
			int count = packet.readInt();
			owner.playerData.items = new ArrayList();
			for (int i = 0; i < count; i++) {
				ItemData item = new ItemData();
				item.id = packet.readInt();
				item.itemId = packet.readInt();
				item.value = packet.readLong();
				item.count = packet.readInt();
				item.timeOut = packet.readLong();
				item.endTime = packet.readLong();
				owner.playerData.items.add(item);
			}
			Log.e("=========================",
					"Lấy thông tin sessionID thành công!");
			BaseStudioActivity.currentActivity.runOnUiThread(new SessionInfoUiRunnable(this));
		} else {
			Log.e("=========================",
					"lấy thông tin sessionID thất bại!");
		}
	}
}
