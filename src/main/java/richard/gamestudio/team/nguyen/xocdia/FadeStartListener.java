package richard.gamestudio.team.nguyen.xocdia;

import unnamed.TextLabel;
import unnamed.Tween;
import unnamed.TweenListener;
import unnamed.TweenTarget;

/**
 * When its tween finishes, this listener posts a FadeRunnable to the engine rather than animating
 * inside the callback.
 */
class FadeStartListener implements TweenListener {

    final XocdiaBoard table;
    private final TextLabel fadeSpriteA;
    private final TextLabel fadeSpriteB;

    FadeStartListener(XocdiaBoard table, TextLabel fadeSpriteA, TextLabel fadeSpriteB) {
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
