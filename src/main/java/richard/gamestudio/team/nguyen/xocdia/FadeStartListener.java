package richard.gamestudio.team.nguyen.xocdia;

import unnamed.Actor;
import unnamed.Tween;
import unnamed.TweenListener;
import unnamed.TweenTarget;

/**
 * When its tween finishes, this listener posts a FadeRunnable to the engine rather than animating
 * inside the callback.
 */
class FadeStartListener implements TweenListener {

    final XocdiaBoard table;
    private final Actor fadeSpriteA;
    private final Actor fadeSpriteB;

    FadeStartListener(XocdiaBoard table, Actor fadeSpriteA, Actor fadeSpriteB) {
        this.table = table;
        this.fadeSpriteA = fadeSpriteA;
        this.fadeSpriteB = fadeSpriteB;
    }

    public void onPress(Tween t, TweenTarget s) {
    }

    @Override
    public void onTweenFinished(Tween t, Object s) {
        startFade((Tween) t, (TweenTarget) s);
    }

    @Override
    public void onTweenStarted(Tween t, Object s) {
        // Start events go to the empty onPress, so only the finish event has any effect.
        onPress((Tween) t, (TweenTarget) s);
    }

    public void startFade(Tween t, TweenTarget s) {
        table.activity.engine.post(new FadeRunnable(this, fadeSpriteA, fadeSpriteB));
    }
}
