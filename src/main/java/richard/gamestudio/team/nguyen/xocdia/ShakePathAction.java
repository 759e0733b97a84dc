/*
 * Plays the shake segments in order on BowlShake's group. When the whole sequence finishes, it
 * runs the parent's finish handling, stops diceSound and starts the stored slide-off path on the
 * cover. The engine's onFinished callback is routed to onShakeFinished.
 */
package richard.gamestudio.team.nguyen.xocdia;

import unnamed.LinePath;
import unnamed.PathSegment;
import unnamed.PathSequence;
import unnamed.TweenTarget;

class ShakePathAction extends PathSequence {

    final BowlShake shake;
    // started on the cover once the shake path is done
    private final LinePath moveAction;

    ShakePathAction(BowlShake shake, PathSegment[] segments, LinePath action) {
        super(segments);
        this.shake = shake;
        this.moveAction = action;
    }

    protected void onShakeFinished(TweenTarget s) {
        // This calls the parent's onFinished directly, because calling onFinished here would
        // re-enter this class's override and loop.
        super.onFinished(s);
        shake.activity.diceSound.stop();
        shake.coverSprite.addModifier(moveAction);
    }

    @Override
    protected void onFinished(Object s) {
        onShakeFinished((TweenTarget) s);
    }
}
