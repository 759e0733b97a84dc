/*
 * Cancel action of the exit dialog; it only writes a debug log line and leaves the game running.
 */
package richard.gamestudio.team.nguyen.duangua;

import android.util.Log;

import richard.gamestudio.engine.Action;

class ExitCancelListener implements Action {

    final ShowExitDialogRunnable owner;

    ExitCancelListener(ShowExitDialogRunnable parent) {
        owner = parent;
    }

    @Override
    public void run2() {
        Log.d("DuanguaModel", "cancel Thoát game!");
    }
}
