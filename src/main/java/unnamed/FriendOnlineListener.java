package unnamed;

import android.widget.ImageView;

import ong.noi.thang.game.R;

import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.MessageListener;
import richard.gamestudio.engine.Packet;

/**
 * Marks the friend with the packet's user ID as online and swaps their row icon.
 */
class FriendOnlineListener implements MessageListener {
    final ChatDialog chatDialog;

    FriendOnlineListener(ChatDialog chatDialog) {
        this.chatDialog = chatDialog;
    }

    @Override
    public void onMessage(Packet packet) {
        try {
            int userId = packet.readInt();
            for (int j = 0; j < BaseStudioActivity.userData.itemList.size(); j++) {
                if (BaseStudioActivity.userData.itemList.get(j).userId == userId) {
                    BaseStudioActivity.userData.itemList.get(j).online = true;
                    // online is set before the view lookup, so a row off screen still leaves the model
                    // updated; the exception is swallowed. Child views count from the first visible row.
                    ImageView imageView = (ImageView) ChatDialog.lstvFriend.getChildAt(j - ChatDialog.lstvFriend.getFirstVisiblePosition()).findViewById(R.id.custom_friend_imgOnline);
                    // The icon change is posted to the UI thread, where view updates must run.
                    BaseStudioActivity.currentActivity.runOnUiThread(new SetOnlineIconTask(this, imageView));
                    break;
                }

            }
        } catch (Exception e) {

        }
    }
}
