/*
 * Handles the reply saying whether the current chat partner is online, installed as
 * InviteDialogs.userOnlineListener. Any reply re-enables sending and ends with a redraw of the
 * messages. When online, the new session ID replaces chatSessionId, and the partner's itemList row
 * and ChatDialog.isOnline turn online, with the row icon updated on the UI thread. When offline,
 * only a log line is written.
 */
package unnamed;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import ong.noi.thang.game.R;

import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.MessageListener;
import richard.gamestudio.engine.Packet;

class UserOnlineListener implements MessageListener {
    final ChatDialog chatDialog;

    UserOnlineListener(ChatDialog chatDialog) {
        this.chatDialog = chatDialog;
    }

    @Override
    public void onMessage(Packet packet) {
        chatDialog.canSend = true;
        // The session ID follows only when this flag is true, matching the packet layout.
        boolean isOnline = packet.readBoolean();
        if (isOnline) {
            Log.e("Gửi tin nhắn UserID", "  Người chơi đã online ");

            short sessionID = packet.readShort();
            // Stored before the row search, so it takes effect even when no itemList row matches.
            chatDialog.chatSessionId = sessionID;
            Log.e("Gửi tin nhắn UserID", " new sessionid: " + sessionID);
            for (int i = 0; i < BaseStudioActivity.userData.itemList.size(); i++) {
                if (BaseStudioActivity.userData.itemList.get(i).userId == chatDialog.chatUserId) {
                    // Makes the next send use packet 592 with the new session ID.
                    chatDialog.isOnline = true;
                    BaseStudioActivity.userData.itemList.get(i).online = true;
                    Log.e("Chat", " && lstvFriend.getCount()"
                            + ChatDialog.lstvFriend.getCount());
                    // Child views count from the first visible row; a row off screen has none and
                    // takes its icon from online when it is shown.
                    View row = ChatDialog.lstvFriend.getChildAt(i - ChatDialog.lstvFriend.getFirstVisiblePosition());
                    if (row != null) {
                        ImageView imageView = (ImageView) row.findViewById(
                                R.id.custom_friend_imgOnline);
                        BaseStudioActivity.currentActivity.runOnUiThread(new SetPartnerOnlineIconTask(this, imageView));
                    }
                    break;


                }

            }

        } else {
            Log.e("Gửi tin nhắn UserID", "  Người chơi offline ");
        }
        chatDialog.rebuildChat();

    }
}
