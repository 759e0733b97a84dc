/*
 * Delegates to the shared action in ChatState.xocDiaRoomAction, which is read each time this runs.
 */
package ong.noi.thang.game;

import richard.gamestudio.engine.Action;

class PlayXocDiaAction implements Action {

    final ChooseGameActivity activity;

    PlayXocDiaAction(ChooseGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run2() {
        ChatState.xocDiaRoomAction.run2();
    }
}
