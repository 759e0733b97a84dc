/*
 * Posted to the UI thread by the corner menu's option 3, it opens the global chat dialog and hands
 * it a GlobalChatCallback built around this task.
 */
package richard.gamestudio.team.son.bacayga;

import richard.gamestudio.engine.BaseStudioActivity;

import unnamed.ChatDialog;

class ShowGlobalChatTask implements Runnable {
    final TableCornerMenu menu;

    ShowGlobalChatTask(TableCornerMenu host) {
        this.menu = host;
    }

    @Override
    public void run() {
        // Uses BaseStudioActivity.currentActivity, set in TableBaseActivity.onCreate, as the dialog
        // context.
        new ChatDialog(BaseStudioActivity.currentActivity, new GlobalChatCallback(this)).show();
    }
}
