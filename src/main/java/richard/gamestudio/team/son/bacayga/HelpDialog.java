/*
 * Help dialog that counts how often each help page is closed. The count lives in PreferenceStore
 * under "Help" plus the id, and each close adds one. showHelpIfNeeded stops opening the page
 * automatically once the count reaches 3.
 */
package richard.gamestudio.team.son.bacayga;

import android.content.Context;

import richard.gamestudio.engine.PreferenceStore;
import richard.gamestudio.team.nguyen.HowToPlayDialog;

class HelpDialog extends HowToPlayDialog {
    final ShowHelpTask task;
    private final int helpIndex;

    HelpDialog(ShowHelpTask host, Context ctx, int helpId) {
        super(ctx);
        this.task = host;
        this.helpIndex = helpId;
    }

    @Override
    public void onClosed() {
        int count = PreferenceStore.getInt(task.activity, "Help" + helpIndex) + 1;
        PreferenceStore.putInt(task.activity, "Help" + helpIndex, count);
    }
}
