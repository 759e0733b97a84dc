/*
 * Send button handler. It hides the keyboard, then sends only if there is text, sending is allowed
 * and a partner is chosen. It then records the message in the partner's history and redraws.
 * Online partners get packet 592 with session ID, user ID and text; offline partners get packet
 * 594 with user ID and text. canSend is cleared after each send and set again by
 * SessionStatusListener or UserOnlineListener, so clicks before a reply are ignored.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.Packet;

class SendMessageListener implements View.OnClickListener {
    final ChatDialog chatDialog;

    SendMessageListener(ChatDialog chatDialog) {
        this.chatDialog = chatDialog;
    }

    @Override
    public void onClick(View v) {
        InputMethodManager inputManager = (InputMethodManager) ChatDialog.context
                .getApplicationContext().getSystemService(
                        Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden even when the message is then rejected.
        inputManager.hideSoftInputFromWindow(chatDialog.eInputMsg.getWindowToken(), 0);

        String msg = chatDialog.eInputMsg.getText().toString();
        // Empty text, or a reply still pending, returns silently with no toast.
        if (msg.equals("") || !chatDialog.canSend) {// khong nhập thông tin
            return;
        }
        if (chatDialog.chatting) {// a friend is selected

            // gui tin nhan
            if (chatDialog.isOnline) {
                Packet pkt = new Packet((short) 592);
                pkt.writeShort(chatDialog.chatSessionId);
                pkt.writeInt(chatDialog.chatUserId);
                pkt.writeString(msg);
                BaseStudioActivity.session.send(pkt);
            } else {
                Packet pkt = new Packet((short) 594);
                pkt.writeInt(chatDialog.chatUserId);
                pkt.writeString(msg);
                BaseStudioActivity.session.send(pkt);
            }
            chatDialog.canSend = false;

            boolean isExisted = false;
            // With an empty friends vector, a new entry is made right away. Otherwise every
            // matching entry gets the message. If no entry matches, as when entries exist for
            // users 5 and 9 but the partner is 7, isExisted stays false and a new entry is added
            // below.
            if (BaseStudioActivity.userData.friends.size() > 0) {
                for (int i = 0; i < BaseStudioActivity.userData.friends.size(); i++) {
                    if (BaseStudioActivity.userData.friends.get(i).userId == chatDialog.chatUserId) {

                        // The sender is the local userId, so ChatHistoryBuilder draws this message
                        // on the right.
                        BaseStudioActivity.userData.friends.get(i).addEntry(BaseStudioActivity.userData.userId, msg, System.currentTimeMillis());
                        isExisted = true;
                    }
                }

            } else {
                FriendEntry entry = new FriendEntry();
                entry.userId = chatDialog.chatUserId;
                entry.sessionId = chatDialog.chatSessionId;
                entry.name = chatDialog.chatName;
                // Selected is set so FriendListUpdater does not blink a chat the user is already
                // in.
                entry.selected = true;
                entry.addEntry(BaseStudioActivity.userData.userId, msg, System.currentTimeMillis());
                BaseStudioActivity.userData.friends.addElement(entry);
                isExisted = true;

            }
            if (!isExisted) {
                FriendEntry entry = new FriendEntry();
                entry.userId = chatDialog.chatUserId;
                entry.sessionId = chatDialog.chatSessionId;
                entry.name = chatDialog.chatName;
                entry.selected = true;
                entry.addEntry(BaseStudioActivity.userData.userId, msg, System.currentTimeMillis());
                BaseStudioActivity.userData.friends.addElement(entry);
            }

            chatDialog.rebuildChat();
            // The input is cleared only after a send.
            chatDialog.eInputMsg.setText("");
        } else {

            BaseStudioActivity.showToastOnUi("Hãy chọn một người bạn để trò chuyện!!!");
        }
    }
}
