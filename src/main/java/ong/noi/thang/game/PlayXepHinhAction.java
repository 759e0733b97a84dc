/*
 * Delegates to the shared action in ChatState.xepHinhRoomAction, which is read each time this
 * runs.
 */
package ong.noi.thang.game;

import richard.gamestudio.engine.Action;

class PlayXepHinhAction implements Action {

    final ChooseGameActivity activity;

    PlayXepHinhAction(ChooseGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run2() {
        ChatState.xepHinhRoomAction.run2();
    }
}
