/*
 * Reads a user's profile from a server reply into the owning dialog's playerData and showButtons,
 * then posts a UserInfoBindTask to the UI thread. The reply starts with a success flag, then the
 * profile fields, then an item count followed by that many items. When the flag is false, only a
 * log line is written.
 */
package richard.gamestudio.team.nguyen;

import android.util.Log;

import java.util.ArrayList;

import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.MessageListener;
import richard.gamestudio.engine.Packet;

import unnamed.ItemData;
import unnamed.UserProfile;

class UserInfoCallback implements MessageListener {
    final PlayerInfoDialog parent;

    UserInfoCallback(PlayerInfoDialog parent) {
        this.parent = parent;
    }

    @Override
    public void onMessage(Packet packet) {
        boolean success = packet.readBoolean();
        if (success) {
            parent.playerData = new UserProfile();

            // The reads must follow the sender's exact field order and widths, since reading one
            // field as the wrong type shifts every field after it.
            parent.showButtons = packet.readBoolean();
            parent.playerData.userId = packet.readInt();
            parent.playerData.fullname = packet.readString();
            parent.playerData.gold = packet.readLong();
            parent.playerData.berries = packet.readLong();
            parent.playerData.level = packet.readShort();
            parent.playerData.exp = packet.readLong();
            parent.playerData.permission = packet.readByte();
            parent.playerData.status = packet.readString();
            parent.playerData.avatarId = packet.readShort();
            parent.playerData.gender = packet.readByte();
            parent.playerData.birthday = packet.readLong();
            parent.playerData.email = packet.readString();
            parent.playerData.registerTime = packet.readLong();
            parent.playerData.phoneNumber = packet.readLong();
            parent.playerData.identityNumber = packet.readLong();
            parent.playerData.address = packet.readString();
            parent.playerData.nationality = packet.readString();

            // Each item is a fixed run of six fields. A count of zero or less adds no items.
            int count = packet.readInt();
            // The list is created here on each successful reply, so items from an earlier profile
            // never carry over.
            parent.playerData.items = new ArrayList();
            for (int i = 0; i < count; i++) {
                ItemData itemData = new ItemData();
                itemData.id = packet.readInt();
                itemData.itemId = packet.readInt();
                itemData.value = packet.readLong();
                itemData.count = packet.readInt();
                itemData.timeOut = packet.readLong();
                itemData.endTime = packet.readLong();
                parent.playerData.items.add(itemData);
            }
            // Posted only after every field and item has been read, so the bind task sees a
            // complete profile.
            BaseStudioActivity.currentActivity.runOnUiThread(new UserInfoBindTask(this));
            Log.e("=========================", "Lấy thông tin userID thành công!");
        } else {
            // On failure, playerData and showButtons keep whatever values they had before.
            Log.e("=========================", "lấy thông tin userID thất bại!");

        }
    }
}
