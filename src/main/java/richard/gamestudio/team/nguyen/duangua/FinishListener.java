package richard.gamestudio.team.nguyen.duangua;

import unnamed.Effect;
import unnamed.Sprite;
import unnamed.Tween;
import unnamed.TweenListener;
import unnamed.TweenTarget;

/**
 * Tween listener that detaches a horse sprite and scales the two sound effects when the tween
 * ends.
 */
class FinishListener implements TweenListener {
    final DuanguaActivity activity;
    private final Sprite horse;
    private final Effect soundOne;
    private final Effect soundTwo;

    FinishListener(DuanguaActivity parent, Sprite horse, Effect winSound, Effect loseSound) {
        activity = parent;
        this.horse = horse;
        soundOne = winSound;
        soundTwo = loseSound;
    }

    public void onStarted(Tween source, TweenTarget target) {

    }

    @Override
    public void onEnd(Tween source, Object target) {
        onFinished(source, (TweenTarget) target);
    }

    /**
     * Runs on the engine's update thread so the scene is not changed from inside the tween
     * callback.
     */
    public void onFinished(Tween source, TweenTarget target) {
        activity.engine.runOnUpdateThread(new RemoveHorseRunnable(this, horse, soundOne, soundTwo));
    }

    @Override
    public void onStart(Tween source, Object target) {
        onStarted(source, (TweenTarget) target);
    }
}
