/*
 * Posted by ChipMoveEndListener to the engine's update thread once a chip's tween ends, this task
 * takes the chip off the scene and then pulses whichever stake labels it was given.
 */
package richard.gamestudio.team.nguyen.duangua;

import unnamed.TextLabel;
import unnamed.Sprite;

class RemoveChipTask implements Runnable {
    final ChipMoveEndListener owner;
    private final Sprite chip;
    private final TextLabel stakeLabel;
    private final TextLabel totalLabel;

    RemoveChipTask(ChipMoveEndListener parentListener, Sprite chip, TextLabel stakeLabel, TextLabel totalLabel) {
        owner = parentListener;
        this.chip = chip;
        this.stakeLabel = stakeLabel;
        this.totalLabel = totalLabel;
    }

    @Override
    public void run() {
        // The scene comes through the owning listener's activity, so this task keeps no activity
        // of its own.
        owner.activity.scene.detachChild(chip);
        // Either effect may be null and is then skipped. The first gets scale 0.1, the second 0.3.
        if (stakeLabel != null) {
            DuanguaUtils.applyScaleEffect(stakeLabel, 0.1f);
        }
        if (totalLabel != null) {
            DuanguaUtils.applyScaleEffect(totalLabel, 0.3f);
        }
    }
}
