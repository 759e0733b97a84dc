/*
 * Copies the shared user's full name, gold and berries into the game chooser's header views,
 * formatting gold and berries with GameUtils.formatScaled. Run it on the UI thread.
 */
package ong.noi.thang.game;

import richard.gamestudio.engine.GameUtils;

class UpdateGameInfoTask implements Runnable {

    final GameListResponseHandler owner;

    UpdateGameInfoTask(GameListResponseHandler owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        ChooseGameActivity.nameView.setText(ChooseGameActivity.userData.fullname);
        ChooseGameActivity.goldView.setText(GameUtils.formatScaled(ChooseGameActivity.userData.gold));
        ChooseGameActivity.berriesView.setText(GameUtils.formatScaled(ChooseGameActivity.userData.berries));
    }
}
