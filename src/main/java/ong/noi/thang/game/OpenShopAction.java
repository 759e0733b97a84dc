package ong.noi.thang.game;

import richard.gamestudio.engine.Action;

class OpenShopAction implements Action {

    final ChooseGameActivity activity;

    OpenShopAction(ChooseGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run2() {
        ChatState.lobbyChannel.run2();
    }
}
