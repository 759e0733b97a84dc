/*
 * Makes the loading wheel view visible, the reverse of HideProgressRunnable, which sets the same
 * view INVISIBLE.
 */
package richard.gamestudio.team.nguyen.duangua;

import android.view.View;

class ShowProgressRunnable implements Runnable {
    final DuanguaActivity activity;

    ShowProgressRunnable(DuanguaActivity parent) {
        activity = parent;
    }

    @Override
    public void run() {
        activity.loadingWheel.setVisibility(View.VISIBLE);
    }
}
