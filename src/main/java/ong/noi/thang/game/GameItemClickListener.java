/*
 * Runs the callback of the tapped game entry, looked up by list position in the activity's
 * gameItems. It then clears the activity's enabled flag, so further taps do nothing until that
 * flag is set again.
 */
package ong.noi.thang.game;

import android.view.View;
import android.widget.AdapterView;

import richard.gamestudio.team.nguyen.GameMenuItem;

class GameItemClickListener implements AdapterView.OnItemClickListener {

    final ChooseGameActivity activity;

    GameItemClickListener(ChooseGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (activity.enabled) {
            if (((GameMenuItem) activity.gameItems.elementAt(position)).callback != null)
                ((GameMenuItem) activity.gameItems.elementAt(position)).callback.run2();
            // Cleared even when the item had no callback.
            activity.enabled = false;
        }
    }
}
