package richard.gamestudio.team.nguyen.xocdia;

import unnamed.Tween;
import unnamed.TweenListener;
import unnamed.TweenTarget;

/**
 * Performs the same disable, reset and enable on centerSprite as SlideDownEndListener, but it is
 * triggered by fadeAction finishing.
 */
class FadeEndListener implements TweenListener {

    final TimerPanel panel;

    FadeEndListener(TimerPanel panel) {
        this.panel = panel;
    }

    public void onPress(Tween t, TweenTarget s) {
    }

    @Override
    public void onTweenFinished(Tween event, Object source) {
        resetCenterSprite((Tween) event, (TweenTarget) source);
    }

    @Override
    public void onTweenStarted(Tween event, Object source) {
        onPress((Tween) event, (TweenTarget) source);
    }

    public void resetCenterSprite(Tween t, TweenTarget s) {
        panel.centerSprite.setEnabled(false);
        panel.centerSprite.reset();
        panel.centerSprite.setEnabled(true);
    }
}
