package ong.noi.thang.game;

import richard.gamestudio.engine.Action;

class PlayAnimationAction implements Action {

    final ChooseGameActivity activity;

    PlayAnimationAction(ChooseGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void perform() {
        ChooseGameActivity.logoView.setAnimation(activity.bounceAnimation);
        ChooseGameActivity.logoView.startAnimation(activity.bounceAnimation);
    }
}
