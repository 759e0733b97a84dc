/*
 * Lowers panel.countdown by one per tick, never below zero, and stops the panel's timer once it
 * reaches zero. On every tick where the lowered value is under 2000, for example 1999, it sets
 * activity.roundReady to false.
 */
package richard.gamestudio.team.nguyen.xocdia;

import unnamed.Timer;
import unnamed.TimerListener;

class CountdownListener implements TimerListener {

    final TimerPanel panel;
    private final XocdiaActivity activity;

    CountdownListener(TimerPanel panel, XocdiaActivity activity) {
        this.panel = panel;
        this.activity = activity;
    }

    @Override
    public void onTick(Timer timer) {
        if (panel.countdown > 0) {
            panel.countdown--;
        }

        if (panel.countdown < 2000) {
            activity.roundReady = false;
        }

        if (panel.countdown == 0) {
            panel.timer.setRunning(false);
        }
    }
}
