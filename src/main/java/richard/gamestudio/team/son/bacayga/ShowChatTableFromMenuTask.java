/*
 * Runnable for the UI thread that opens the table chat dialog, using the corner menu's activity as
 * its context.
 */
package richard.gamestudio.team.son.bacayga;

import richard.gamestudio.team.nguyen.Dialog_chatTable;

class ShowChatTableFromMenuTask implements Runnable {
    final TableCornerMenu menu;

    ShowChatTableFromMenuTask(TableCornerMenu host) {
        this.menu = host;
    }

    @Override
    public void run() {
        new Dialog_chatTable(menu.activity).showDialog();
    }
}
