/*
 * Adapts the engine's untyped tween callbacks to typed ones and, when a chip's move tween ends,
 * hands the chip and both labels to a RemoveChipTask. The start callback does nothing.
 */
package richard.gamestudio.team.nguyen.duangua;

import unnamed.TextLabel;
import unnamed.Sprite;
import unnamed.Tween;
import unnamed.TweenListener;
import unnamed.TweenTarget;

/**
 * Tween listener that detaches a chip sprite and pulses the two stake labels when the tween
 * ends.
 */
class ChipMoveEndListener implements TweenListener {
    final DuanguaActivity activity;
    private final Sprite chip;
    private final TextLabel stakeLabel;
    private final TextLabel totalLabel;

    ChipMoveEndListener(DuanguaActivity parent, Sprite chip, TextLabel stakeLabel, TextLabel totalLabel) {
        activity = parent;
        this.chip = chip;
        this.stakeLabel = stakeLabel;
        this.totalLabel = totalLabel;
    }

    public void onStarted(Tween source, TweenTarget target) {

    }

    @Override
    public void onEnd(Tween source, Object target) {
        // The cast throws ClassCastException if the target is not a TweenTarget.
        onFinished(source, (TweenTarget) target);
    }

    public void onFinished(Tween source, TweenTarget target) {
        // The work is queued with runOnUpdateThread rather than done inside the tween callback, so
        // it runs on the engine's update thread; the listener passes itself as the task's owner.
        activity.engine.runOnUpdateThread(new RemoveChipTask(this, chip, stakeLabel, totalLabel));
    }

    @Override
    public void onStart(Tween source, Object target) {
        onStarted(source, (TweenTarget) target);
    }
}
