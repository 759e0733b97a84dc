/*
 * Turns a click on a menu entry into a call to that item's Action callback through run2(). Items
 * whose callback is null make the click do nothing.
 */
package ong.noi.thang.game;

import android.view.View;

import richard.gamestudio.team.nguyen.GameMenuItem;

class ActionClickListener implements View.OnClickListener {

    final ChooseGameActivity activity;

    private final GameMenuItem item;

    ActionClickListener(ChooseGameActivity activity, GameMenuItem item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        if (item.callback != null) item.callback.run2();
    }
}
