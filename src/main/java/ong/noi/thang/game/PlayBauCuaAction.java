/*
 * Delegates to the shared action in ChatState.bauCuaRoomAction, which is read each time this runs.
 */
package ong.noi.thang.game;

import richard.gamestudio.engine.Action;

class PlayBauCuaAction implements Action {

    final ChooseGameActivity activity;

    PlayBauCuaAction(ChooseGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run2() {
        ChatState.bauCuaRoomAction.run2();
    }
}
