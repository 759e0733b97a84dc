/*
 * Action whose run2 does nothing. The activity it holds is never read.
 */
package ong.noi.thang.game;

import richard.gamestudio.engine.Action;

class NoOpAction implements Action {

    final ChooseGameActivity activity;

    NoOpAction(ChooseGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run2() {
    }
}
