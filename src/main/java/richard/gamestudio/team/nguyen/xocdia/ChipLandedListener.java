/*
 * Links a chip tween to its spot's stake labels. The tween's start only reaches the empty onPress;
 * its end reaches popStakeLabels, which queues the label animation through the table's activity
 * engine.
 */
package richard.gamestudio.team.nguyen.xocdia;

import unnamed.TextLabel;
import unnamed.Tween;
import unnamed.TweenListener;
import unnamed.TweenTarget;

/**
 * When the chip's move finishes, this listener posts a PopStakeLabelsRunnable to the engine rather
 * than animating inside the callback.
 */
class ChipLandedListener implements TweenListener {

    final XocdiaBoard table;
    private final TextLabel ownStakeLabel;
    private final TextLabel totalStakeLabel;

    ChipLandedListener(XocdiaBoard table, TextLabel ownStakeLabel, TextLabel totalStakeLabel) {
        this.table = table;
        this.ownStakeLabel = ownStakeLabel;
        this.totalStakeLabel = totalStakeLabel;
    }

    public void onPress(Tween t, TweenTarget s) {
    }

    @Override
    public void onTweenFinished(Tween t, Object s) {
        // The cast assumes the tween reports a TweenTarget; any other object type would throw
        // ClassCastException here.
        popStakeLabels((Tween) t, (TweenTarget) s);
    }

    @Override
    public void onTweenStarted(Tween t, Object s) {
        onPress((Tween) t, (TweenTarget) s);
    }

    public void popStakeLabels(Tween t, TweenTarget s) {
        // The labels given at construction are passed on, so each listener animates only its own
        // spot.
        table.activity.engine.post(new PopStakeLabelsRunnable(this, ownStakeLabel, totalStakeLabel));
    }
}
