package ong.noi.thang.game;

import richard.gamestudio.engine.GameUtils;

class UpdateGameInfoTask implements Runnable {

    final GameListHolder owner;

    UpdateGameInfoTask(GameListHolder owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        ChooseGameActivity.usernameView.setText(ChooseGameActivity.userData.username);
        ChooseGameActivity.goldView.setText(GameUtils.formatScaled(ChooseGameActivity.userData.gold));
        ChooseGameActivity.coinsView.setText(GameUtils.formatScaled(ChooseGameActivity.userData.coins));
    }
}
