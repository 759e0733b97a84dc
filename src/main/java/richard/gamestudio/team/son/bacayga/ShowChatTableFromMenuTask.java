package richard.gamestudio.team.son.bacayga;

import richard.gamestudio.team.nguyen.Dialog_chatTable;

/**
 * Runs on the UI thread, where Android dialogs must be created.
 */
class ShowChatTableFromMenuTask implements Runnable {
    final MenuButton button;

    ShowChatTableFromMenuTask(MenuButton host) {
        this.button = host;
    }

    @Override
    public void run() {
        new Dialog_chatTable(button.activity).showDialog();
    }
}
