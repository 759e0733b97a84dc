package richard.gamestudio.team.nguyen.xocdia;

import unnamed.Tween;
import unnamed.TweenListener;
import unnamed.TweenTarget;

/**
 * Runs when slideDownAction or fadeAction finishes. It resets centerSprite while the sprite is
 * disabled and then enables it again. Start events go to the empty onPress.
 */
class CenterResetListener implements TweenListener {

    final TimerPanel panel;

    CenterResetListener(TimerPanel panel) {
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
