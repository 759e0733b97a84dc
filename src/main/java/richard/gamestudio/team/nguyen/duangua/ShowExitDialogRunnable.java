/*
 * Shows the exit confirmation dialog for the race activity, wired to the confirm and cancel
 * actions.
 */
package richard.gamestudio.team.nguyen.duangua;

import richard.gamestudio.engine.Action;
import richard.gamestudio.team.nguyen.ConfirmDialog;

class ShowExitDialogRunnable implements Runnable {
    final DuanguaActivity activity;

    ShowExitDialogRunnable(DuanguaActivity parent) {
        activity = parent;
    }

    @Override
    public void run() {
        // Both actions keep this runnable as owner and reach the activity through owner.activity.
        final Action confirmAction = new ExitConfirmListener(this);
        final Action cancelAction = new ExitCancelListener(this);
        // The message warns that leaving the game suddenly may cost money.
        new ConfirmDialog(activity,

               "Việc thoát game đột ngột có thể bị trừ tiền!",
                confirmAction, cancelAction)
                .show();
    }
}
