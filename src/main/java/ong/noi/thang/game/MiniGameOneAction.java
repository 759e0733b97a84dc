/*
 * Menu action whose run2 only shows a "mini game 1" toast.
 */
package ong.noi.thang.game;

import richard.gamestudio.engine.Action;

class MiniGameOneAction implements Action {

    final ChooseGameActivity activity;

    MiniGameOneAction(ChooseGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run2() {
        ChooseGameActivity.showToastOnUi("mini game 1");
    }
}
