package richard.gamestudio.team.nguyen.xocdia;

import richard.gamestudio.team.nguyen.game.GameHelper;

import unnamed.TextLabel;

/**
 * Plays a scale animation on the spot's two stake labels: own at 0.1 and total at 0.3. A null label
 * is skipped.
 */
class PopStakeLabelsRunnable implements Runnable {

    final ChipLandedListener owner;
    private final TextLabel ownStakeLabel;
    private final TextLabel totalStakeLabel;

    PopStakeLabelsRunnable(ChipLandedListener owner, TextLabel ownStakeLabel, TextLabel totalStakeLabel) {
        this.owner = owner;
        this.ownStakeLabel = ownStakeLabel;
        this.totalStakeLabel = totalStakeLabel;
    }

    @Override
    public void run() {
        if (ownStakeLabel != null) {
            GameHelper.playScaleAnimation(ownStakeLabel, 0.1f);
        }
        if (totalStakeLabel != null) {
            GameHelper.playScaleAnimation(totalStakeLabel, 0.3f);
        }
    }
}
