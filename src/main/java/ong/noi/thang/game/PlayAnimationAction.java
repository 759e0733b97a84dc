/*
 * Plays the activity's blink animation on the shared friend-online view. The animation is both
 * attached to the view and started at once.
 */
package ong.noi.thang.game;

import richard.gamestudio.engine.Action;

class PlayAnimationAction implements Action {

    final ChooseGameActivity activity;

    PlayAnimationAction(ChooseGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run2() {
        ChooseGameActivity.friendOnlineView.setAnimation(activity.blinkAnimation);
        ChooseGameActivity.friendOnlineView.startAnimation(activity.blinkAnimation);
    }
}
