package richard.gamestudio.team.son.bacayga;

import richard.gamestudio.engine.BaseStudioActivity;

import unnamed.ChatDialog;

class ShowConfirmTask implements Runnable {
    final MenuButton button;

    ShowConfirmTask(MenuButton host) {
        this.button = host;
    }

    @Override
    public void run() {
        // Uses BaseStudioActivity.currentActivity, set in TableBaseActivity.onCreate, as the dialog
        // context.
        new ChatDialog(BaseStudioActivity.currentActivity, new ConfirmCallback(this)).show();
    }
}
