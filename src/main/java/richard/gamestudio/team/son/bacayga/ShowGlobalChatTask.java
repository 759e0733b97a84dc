package richard.gamestudio.team.son.bacayga;

import richard.gamestudio.engine.BaseStudioActivity;

import unnamed.ChatDialog;

class ShowGlobalChatTask implements Runnable {
    final MenuButton button;

    ShowGlobalChatTask(MenuButton host) {
        this.button = host;
    }

    @Override
    public void run() {
        // Uses BaseStudioActivity.currentActivity, set in TableBaseActivity.onCreate, as the dialog
        // context.
        new ChatDialog(BaseStudioActivity.currentActivity, new GlobalChatCallback(this)).show();
    }
}
