package ong.noi.thang.game;

import richard.gamestudio.engine.Action;

class OpenRankAction implements Action {

    final ChooseGameActivity activity;

    OpenRankAction(ChooseGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run2() {
        ChatState.chatChannel.run2();
    }
}
