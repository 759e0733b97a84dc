package ong.noi.thang.game;

import richard.gamestudio.engine.Action;

class StartGameAction implements Action {

    final ChooseGameActivity activity;

    StartGameAction(ChooseGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run2() {
        ChatState.facebookLoginCallbackA.run2();
    }
}
