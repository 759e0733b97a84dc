/*
 * A modifier chain for the score label. When the chain reports finished, it asks game.engine to
 * run a LabelRemovalTask on the update thread, which resets the label and then runs the callback.
 */
package richard.gamestudio.team.nguyen.game;

import richard.gamestudio.engine.Action;
import unnamed.Modifier;
import unnamed.ModifierChain;
import unnamed.NumberLabel;
import unnamed.TweenTarget;

class LabelPopAnimation extends ModifierChain {
    private final Action callback;
    private final NguyenBaseGame game;
    private final NumberLabel label;

    LabelPopAnimation(Modifier[] modifierList, NumberLabel label, NguyenBaseGame game, Action callback) {
        super(modifierList);
        this.label = label;
        this.game = game;
        this.callback = callback;
    }

    protected void onAnimationEnd(TweenTarget item) {
        super.onModifierFinished(item);
        // With a null label nothing is scheduled, so the callback is never run.
        if (this.label != null) {
            this.game.engine.runOnUpdateThread(new LabelRemovalTask(this, this.label, this.callback));
        }
    }

    @Override
    protected void onModifierFinished(Object item) {
        onAnimationEnd((TweenTarget) item);
    }
}
