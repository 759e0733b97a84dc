package richard.gamestudio.team.nguyen.duangua;

import unnamed.Sprite;
import unnamed.TweenListener;
import unnamed.Tween;
import unnamed.TweenTarget;

/**
 * Resets the horse sprite when its tween ends and ignores the start. A target that is not a
 * TweenTarget fails the cast.
 */
class StopHorseListener implements TweenListener {
    final DuanguaActivity activity;
    private final Sprite horse;

    StopHorseListener(DuanguaActivity activity, Sprite horse) {
        this.activity = activity;
        this.horse = horse;
    }

    public void onStarted(Tween source, TweenTarget target) {

    }

    @Override
    public void onEnd(Tween source, Object target) {
        onFinished(source, (TweenTarget) target);
    }

    public void onFinished(Tween source, TweenTarget target) {
        horse.reset();
    }

    @Override
    public void onStart(Tween source, Object target) {
        onStarted(source, (TweenTarget) target);
    }
}
