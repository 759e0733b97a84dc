/*
 * Handles the server's session status reply and is installed as
 * InviteDialogs.sessionStatusListener. Any reply re-enables sending. An online reply carries a
 * user ID and session ID, which are stored on the matching itemList row. An offline reply marks
 * the current partner offline in ChatDialog and itemList and switches the row icon on the UI
 * thread.
 */
package unnamed;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import ong.noi.thang.game.R;

import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.MessageListener;
import richard.gamestudio.engine.Packet;

class SessionStatusListener implements MessageListener {
    final ChatDialog chatDialog;

    SessionStatusListener(ChatDialog chatDialog) {
        this.chatDialog = chatDialog;
    }

    @Override
    public void onMessage(Packet packet) {
        chatDialog.canSend = true;
        // Read order is the flag, then the int and the short only when online; it must match the
        // packet layout.
        boolean isOnline = packet.readBoolean();
        if (isOnline) {
            int userId = packet.readInt();
            short sessionId = packet.readShort();
            for (int i = 0; i < BaseStudioActivity.userData.itemList.size(); i++) {
                if (BaseStudioActivity.userData.itemList.get(i).userId == userId) {
                    // FriendSelectListener reads this session ID back as
                    // chatSessionId.
                    BaseStudioActivity.userData.itemList.get(i).sessionId = sessionId;
                    // Stops at the first matching row; if no row matches, the session ID is
                    // dropped.
                    break;
                }

            }
        } else {
            Log.e("Gửi tin nhắn sessionID", "  Người chơi offline ");
            for (int i = 0; i < BaseStudioActivity.userData.itemList.size(); i++) {
                // The offline branch matches on chatUserId rather than a packet field, so it
                // always applies to the current partner.
                if (BaseStudioActivity.userData.itemList.get(i).userId == chatDialog.chatUserId) {
                    // Makes the next send use packet 594.
                    chatDialog.isOnline = false;
                    BaseStudioActivity.userData.itemList.get(i).online = false;
                    // Child views count from the first visible row; a row off screen has none and
                    // takes its icon from online when it is shown.
                    View row = ChatDialog.lstvFriend.getChildAt(i - ChatDialog.lstvFriend.getFirstVisiblePosition());
                    if (row != null) {
                        ImageView imageView = (ImageView) row.findViewById(R.id.custom_friend_imgOnline);
                        BaseStudioActivity.currentActivity.runOnUiThread(new SetOfflineIconTask(this, imageView));
                    }
                    break;
                }

            }

        }
    }
}
