/*
 * Takes down a finished round's sprites. The cover is detached and reset, each chip is detached
 * from the group, the board is detached, and the group is removed from the activity's scene. The
 * chips are then reset and the shared list is cleared, so the next buildChipLayout starts from
 * empty.
 */
package richard.gamestudio.team.nguyen.xocdia;

import richard.gamestudio.team.nguyen.game.GameHelper;

import unnamed.TweenTarget;

class RoundEndRunnable implements Runnable {

    final RoundEndListener listener;

    RoundEndRunnable(RoundEndListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.scene.scene.detach(listener.scene.coverSprite);
        GameHelper.resetTarget(listener.scene.coverSprite);

        for (int i = 0; i < listener.scene.chips.size(); i++) {
            listener.scene.scene.detach((TweenTarget) listener.scene.chips.get(i));
        }

        listener.scene.scene.detach(listener.scene.boardSprite);
        listener.scene.activity.scene.detach(listener.scene.scene);

        for (int i = 0; i < listener.scene.chips.size(); i++) {
            GameHelper.resetTarget((TweenTarget) listener.scene.chips.get(i));
        }
        listener.scene.chips.clear();
    }
}
