package richard.gamestudio.team.son.baucua;

import richard.gamestudio.engine.Action;
import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.team.nguyen.Dialog_chatTable;
import richard.gamestudio.team.nguyen.SettingsDialog;

import unnamed.ChatDialog;

/**
 * Opens the dialog of a corner-menu option: 1 settings, 2 table chat, 3 global chat and friends.
 * It is also the settings dialog's close action, which applies the new preferences, and with
 * option 10 (Bau Cua's guide id) the dialog's guide action.
 */
class MenuDialogTask implements Runnable, Action {
    final BauCua_Activity activity;
    private final int option;

    MenuDialogTask(BauCua_Activity activity, int option) {
        this.activity = activity;
        this.option = option;
    }

    @Override
    public void run() {
        switch (option) {
            case 1:
                new SettingsDialog(activity, new MenuDialogTask(activity, 10), this).show();
                break;
            case 2:
                new Dialog_chatTable(activity).showDialog();
                break;
            case 3:
                new ChatDialog(BaseStudioActivity.currentActivity, new GlobalChatBlinkAction(activity)).show();
                break;
        }
    }

    @Override
    public void run2() {
        if (option == 10)
            activity.showHelpDialog(option);
        else
            activity.onResumeGame();
    }
}
