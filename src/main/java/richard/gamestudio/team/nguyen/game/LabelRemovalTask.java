/*
 * A task run on the update thread, created by LabelPopAnimation, that puts the finished label back
 * into a cleared state through GameHelper.resetTarget and then notifies the caller. resetTarget
 * attaches the label to the scene again only if it has lost its parent.
 */
package richard.gamestudio.team.nguyen.game;

import richard.gamestudio.engine.Action;
import unnamed.NumberLabel;

class LabelRemovalTask implements Runnable {
    final LabelPopAnimation animation;
    private final Action callback;
    private final NumberLabel label;

    LabelRemovalTask(LabelPopAnimation animation, NumberLabel label, Action callback) {
        this.animation = animation;
        this.label = label;
        this.callback = callback;
    }

    @Override
    public void run() {
        // The label goes through resetTarget before the callback runs; a null callback is skipped.
        if (this.label != null) {
            GameHelper.resetTarget(this.label);
        }
        if (this.callback != null) {
            this.callback.run2();
        }
    }
}
