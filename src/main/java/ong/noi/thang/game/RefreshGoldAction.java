/*
 * Rewrites the shared gold label from the current user gold. Run it after gold changes, on the UI
 * thread.
 */
package ong.noi.thang.game;

import richard.gamestudio.engine.Action;
import richard.gamestudio.engine.GameUtils;

class RefreshGoldAction implements Action {

    final ChooseGameActivity activity;

    RefreshGoldAction(ChooseGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run2() {
        ChooseGameActivity.goldView.setText(GameUtils.formatScaled(ChooseGameActivity.userData.gold));
    }
}
