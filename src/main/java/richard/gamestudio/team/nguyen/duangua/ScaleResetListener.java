package richard.gamestudio.team.nguyen.duangua;

import unnamed.Sprite;
import unnamed.TweenListener;
import unnamed.Tween;
import unnamed.TweenTarget;

/**
 * Resets the sprite when its tween ends and ignores the start. A target that is not a
 * TweenTarget fails the cast.
 */
class ScaleResetListener implements TweenListener {
    final DuanguaActivity activity;
    private final Sprite sprite;

    ScaleResetListener(DuanguaActivity activity, Sprite sprite) {
        this.activity = activity;
        this.sprite = sprite;
    }

    public void onStarted(Tween source, TweenTarget target) {

    }

    @Override
    public void onEnd(Tween source, Object target) {
        onFinished(source, (TweenTarget) target);
    }

    public void onFinished(Tween source, TweenTarget target) {
        sprite.reset();
    }

    @Override
    public void onStart(Tween source, Object target) {
        onStarted(source, (TweenTarget) target);
    }
}
