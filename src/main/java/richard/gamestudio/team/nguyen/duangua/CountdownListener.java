/*
 * Counts betCountdown down by one each tick and, on every multiple of 1000, shows the remaining
 * seconds on the loading wheel. It also switches touch and the dialog sprite on or off, and ends
 * the timer's repeating at zero.
 */
package richard.gamestudio.team.nguyen.duangua;

import unnamed.TimerCallback;
import unnamed.TimerHandler;

class CountdownListener implements TimerCallback {
    final DuanguaActivity activity;

    CountdownListener(DuanguaActivity parent) {
        activity = parent;
    }

    @Override
    public void onTick(TimerHandler countdown) {
        if (activity.betCountdown > 0) {
            activity.betCountdown--;
            // Integer division gives whole seconds, so 59000 shows "59".
            if (activity.betCountdown % 1000 == 0) {
                activity.loadingWheel.highlight(6);
                activity.loadingWheel.setText(Integer.toString(activity.betCountdown / 1000));
            }

            // With integer division, 29999 / 1000 is 29, so touch opens as soon as the count drops
            // below 30000, or earlier if a bet exists.
            if (activity.betCountdown / 1000 <= 29  || activity.hasBet()) {
                activity.isTouchEnabled = true;
                activity.scene.detachChild(activity.dialogSprite);
            }

            // This check comes after the one above, so from 500 down it wins each tick and touch
            // stays off.
            if (activity.betCountdown <= 500) {
                activity.isTouchEnabled = false;
                activity.scene.attachChild(activity.dialogSprite);
            }

            if (activity.betCountdown == 0) {
                activity.finalCountdownTimer.setRepeat(false);
            }
        }
    }
}
