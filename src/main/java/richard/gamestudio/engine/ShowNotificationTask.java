package richard.gamestudio.engine;

import ong.noi.thang.game.ChatState;
import richard.gamestudio.team.nguyen.ConfirmDialog;

/**
 * Shows the notice with ChatState.noticeAction as callback when set, otherwise with a callback that
 * does nothing.
 */
class ShowNotificationTask implements Runnable {
    private  final String message;

    ShowNotificationTask(String message) {
        this.message = message;
    }

    @Override
    public void run() {
        if (ChatState.noticeAction != null) {
            new ConfirmDialog(BaseStudioActivity.currentActivity, message, ChatState.noticeAction).show();
        } else {
            new ConfirmDialog(BaseStudioActivity.currentActivity, message, new NoOpCallbackForNotify()).show();
        }
    }
}
