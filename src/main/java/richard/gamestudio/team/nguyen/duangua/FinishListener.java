package richard.gamestudio.team.nguyen.duangua;

import unnamed.TextLabel;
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
    private final TextLabel soundOne;
    private final TextLabel soundTwo;

    FinishListener(DuanguaActivity parent, Sprite horse, TextLabel winSound, TextLabel loseSound) {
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
        activity.gameResources.runOnUpdateThread(new RemoveHorseRunnable(this, horse, soundOne, soundTwo));
    }

    @Override
    public void onStart(Tween source, Object target) {
        onStarted(source, (TweenTarget) target);
    }
}
