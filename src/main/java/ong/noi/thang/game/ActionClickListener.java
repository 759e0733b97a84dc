package ong.noi.thang.game;

import android.view.View;

import richard.gamestudio.team.nguyen.PendingCallback;

class ActionClickListener implements View.OnClickListener {

    final ChooseGameActivity activity;

    private final PendingCallback item;

    ActionClickListener(ChooseGameActivity activity, PendingCallback item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        if (item.callback != null) item.callback.run2();
    }
}
