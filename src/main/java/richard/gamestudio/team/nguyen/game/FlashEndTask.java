/*
 * A Runnable posted by FlashAnimation that detaches all of the target's children and stops its
 * animations, then runs the callback if one was given, so the callback always sees an emptied
 * target.
 */
package richard.gamestudio.team.nguyen.game;

import richard.gamestudio.engine.Action;
import unnamed.TweenTarget;

class FlashEndTask implements Runnable {
    final FlashAnimation animation;
    private final Action callback;
    private final TweenTarget scene;

    FlashEndTask(FlashAnimation animation, TweenTarget scene, Action callback) {
        this.animation = animation;
        this.scene = scene;
        this.callback = callback;
    }

    @Override
    public void run() {
        this.scene.detachAll();
        this.scene.stopAnimations();
        if (this.callback != null) {
            this.callback.run2();
        }
    }
}
