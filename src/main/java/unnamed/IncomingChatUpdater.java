package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import ong.noi.thang.game.R;

import richard.gamestudio.engine.Action;
import richard.gamestudio.engine.BaseStudioActivity;

/**
 * Runs the friend-list refresh for an open chat dialog, then rebuilds that dialog's chat.
 */
class IncomingChatUpdater implements Action {
    final ChatDialog dialog;

    IncomingChatUpdater(ChatDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run2() {
        for (int i = 0; i < BaseStudioActivity.userData.itemList.size(); i++) {
            // An entry blinks only when its userId equals InviteDialogs.lastChatSenderId and it is not
            // the open chat partner. Child views count from the first visible row; a row off screen
            // has none and is skipped.
            if (BaseStudioActivity.userData.itemList.get(i).userId != InviteDialogs.lastChatSenderId || BaseStudioActivity.userData.itemList.get(i).userId == dialog.chatUserId) {
                for (int j = 0; j < BaseStudioActivity.userData.friends.size(); j++) {
                    if (BaseStudioActivity.userData.friends.elementAt(j).userId == dialog.chatUserId) {
                        BaseStudioActivity.userData.friends.elementAt(j).selected = true;
                    }
                }
            } else {
                View row = ChatDialog.lstvFriend.getChildAt(i - ChatDialog.lstvFriend.getFirstVisiblePosition());
                if (row != null) {
                    ((RelativeLayout) row.findViewById(R.id.listfriend_item)).setAnimation(ChatDialog.animBlink);
                }
            }
        }
        // Rebuilds after every entry has been handled, so selection changes show at once.
        dialog.rebuildChat();
    }
}
