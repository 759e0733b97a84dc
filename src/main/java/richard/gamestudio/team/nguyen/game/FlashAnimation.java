/*
 * A modifier chain that, when it reports finished, posts a FlashEndTask to the given RunnableQueue
 * instead of clearing the target inline. The task then empties the target and runs the callback.
 */
package richard.gamestudio.team.nguyen.game;

import richard.gamestudio.engine.Action;
import unnamed.Modifier;
import unnamed.ModifierChain;
import unnamed.RunnableQueue;
import unnamed.TweenTarget;

class FlashAnimation extends ModifierChain {
    private final Action callback;
    private final RunnableQueue queue;
    private final TweenTarget scene;

    FlashAnimation(Modifier[] modifierList, TweenTarget scene, RunnableQueue queue, Action callback) {
        super(modifierList);
        this.scene = scene;
        this.queue = queue;
        this.callback = callback;
    }

    protected void onFlashEnd(TweenTarget item) {
        super.onModifierFinished(item);
        // Nothing is posted when the scene is null, so the callback never runs in that case.
        if (this.scene != null) {
            this.queue.post(new FlashEndTask(this, this.scene, this.callback));
        }
    }

    @Override
    protected void onModifierFinished(Object item) {
        onFlashEnd((TweenTarget) item);
    }
}
