/*
 * Hides the loading wheel view. GameStartListener posts it with runOnUiThread, and it reaches the
 * activity through that listener.
 */
package richard.gamestudio.team.nguyen.duangua;

import android.view.View;

class HideProgressRunnable implements Runnable {
    final GameStartListener owner;

    HideProgressRunnable(GameStartListener parent) {
        owner = parent;
    }

    @Override
    public void run() {
        owner.activity.loadingWheel.setVisibility(View.INVISIBLE);
    }
}
