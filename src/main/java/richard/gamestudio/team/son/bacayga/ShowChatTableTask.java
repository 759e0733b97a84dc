/*
 * Runnable posted by showChatTable that opens the table chat dialog, using the activity as its
 * context.
 */
package richard.gamestudio.team.son.bacayga;

import richard.gamestudio.team.nguyen.Dialog_chatTable;

class ShowChatTableTask implements Runnable {
    final TableBaseActivity activity;

    ShowChatTableTask(TableBaseActivity host) {
        this.activity = host;
    }

    @Override
    public void run() {
        new Dialog_chatTable(activity).showDialog();
    }
}
