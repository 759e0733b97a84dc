/*
 * Click handler for the friend list that makes the clicked itemList row the current chat partner.
 * It shows the partner panel and copies the name, status, user and session IDs and the online flag
 * into ChatDialog. It marks the matching history entries as selected so FriendListUpdater stops
 * blinking them, clears the row's blink and redraws the messages.
 */
package unnamed;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import ong.noi.thang.game.R;

import richard.gamestudio.engine.BaseStudioActivity;

class FriendSelectListener implements AdapterView.OnItemClickListener {
    final ChatDialog chatDialog;

    FriendSelectListener(ChatDialog chatDialog) {
        this.chatDialog = chatDialog;
    }

    @Override
    public void onItemClick(AdapterView<?> l, View v, int position, long id) {
        // Without this, SendMessageListener only shows a "choose a friend" toast.
        chatDialog.chatting = true;
        chatDialog.layoutInforFriend.setVisibility(View.VISIBLE);

        // position indexes itemList because the adapter built in refreshFriendList wraps that same
        // list.
        chatDialog.tvName.setText(BaseStudioActivity.userData.itemList.get(position).name);
        chatDialog.tvStatus.setText(BaseStudioActivity.userData.itemList.get(position).statusText);

        chatDialog.chatName = BaseStudioActivity.userData.itemList.get(position).name;
        chatDialog.chatUserId = BaseStudioActivity.userData.itemList.get(position).userId;
        // SessionStatusListener keeps this session ID up to date.
        chatDialog.chatSessionId = BaseStudioActivity.userData.itemList.get(position).sessionId;

        Log.e("=============", "sessionIDchatting: " + chatDialog.chatSessionId);
        Log.e("=============", "userIDchatting: " + chatDialog.chatUserId);

        // The online flag decides whether SendMessageListener sends packet
        // 592 or 594.
        if (BaseStudioActivity.userData.itemList.get(position).online) {
            chatDialog.isOnline = true;

        } else {
            chatDialog.isOnline = false;
        }

        // Marks every entry with this userId, with no break.
        for (int i = 0; i < BaseStudioActivity.userData.friends.size(); i++) {
            if (BaseStudioActivity.userData.friends.elementAt(i).userId == chatDialog.chatUserId) {
                BaseStudioActivity.userData.friends.elementAt(i).selected = true;
            }
        }

        try {
            // Clearing the blink is best effort; child views count from the first visible row, and
            // if the row view is missing, the exception is ignored.
            RelativeLayout relativeLayout = (RelativeLayout) ChatDialog.lstvFriend
                    .getChildAt(position - ChatDialog.lstvFriend.getFirstVisiblePosition()).findViewById(R.id.listfriend_item);
            relativeLayout.clearAnimation();
        } catch (Exception e) {

        }
        // Called last, because ChatHistoryBuilder filters by the chatUserId set above.
        chatDialog.rebuildChat();

    }
}
