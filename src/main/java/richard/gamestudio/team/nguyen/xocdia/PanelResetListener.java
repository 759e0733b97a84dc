/*
 * Restarts the countdown cycle when slideUpAction ends. topSprite is reset while disabled, built
 * is cleared so TimerPanel.show will queue the tweens again, and the timer is reset and set
 * running. Start events go to the empty onPress.
 */
package richard.gamestudio.team.nguyen.xocdia;

import richard.gamestudio.team.nguyen.game.GameState;

import unnamed.Tween;
import unnamed.TweenListener;
import unnamed.TweenTarget;

class PanelResetListener implements TweenListener {

    final TimerPanel panel;

    private final XocdiaActivity activity;

    PanelResetListener(TimerPanel panel, XocdiaActivity activity) {
        this.panel = panel;
        this.activity = activity;
    }

    public void onPress(Tween t, TweenTarget s) {
    }

    @Override
    public void onTweenFinished(Tween event, Object source) {
        resetPanels((Tween) event, (TweenTarget) source);
    }

    public void resetPanels(Tween t, TweenTarget s) {
        panel.topSprite.setEnabled(false);
        panel.topSprite.reset();
        panel.topSprite.setEnabled(true);

        // The countdown restarts from roundLength, not from timeLeft as in TimerPanel's
        // constructor.
        panel.countdown = GameState.roundLength;
        panel.built = false;
        panel.timer.reset();
        panel.timer.setRunning(true);
    }

    @Override
    public void onTweenStarted(Tween event, Object source) {
        onPress((Tween) event, (TweenTarget) source);
    }
}
