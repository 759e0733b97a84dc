package richard.gamestudio.team.son.baucua;

import unnamed.DelayModifier;
import unnamed.Entity;
import unnamed.PathData;
import unnamed.TweenTarget;

/**
 * The dice shake: moves its entity through the path points, an equal share of the time for each
 * leg. On the board itself (not on the bowl that follows the same path) it starts and ends the
 * shake through the board's hooks.
 */
class ShakeModifier extends DelayModifier {
    final DiceTableBase owner;
    private final float xs[];
    private final float ys[];

    ShakeModifier(DiceTableBase owner, float duration, PathData path) {
        super(duration, 0.0F, 1.0F);
        this.owner = owner;
        xs = path.getCoordinatesX();
        ys = path.getCoordinatesY();
    }

    @Override
    protected void onStarted(TweenTarget target) {
        if (target == owner)
            owner.onShakeStart();
    }

    @Override
    protected void onUpdate(float progress, TweenTarget target) {
        float at = progress * (xs.length - 1);
        int leg = Math.min((int) at, xs.length - 2);
        ((Entity) target).setPosition(xs[leg] + (xs[leg + 1] - xs[leg]) * (at - leg),
                ys[leg] + (ys[leg + 1] - ys[leg]) * (at - leg));
    }

    @Override
    protected void onFinished(TweenTarget target) {
        if (target == owner)
            owner.onShakeEnd();
    }
}
