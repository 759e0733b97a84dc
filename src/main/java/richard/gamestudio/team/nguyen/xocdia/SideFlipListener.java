package richard.gamestudio.team.nguyen.xocdia;

import unnamed.Tween;
import unnamed.TweenListener;
import unnamed.TweenTarget;

/**
 * Performs the same disable, reset and enable on centerSprite as CenterFlipListener, but it is
 * triggered by fadeAction finishing.
 */
class SideFlipListener implements TweenListener {

    final TimerPanel panel;

    SideFlipListener(TimerPanel panel) {
        this.panel = panel;
    }

    public void onPress(Tween t, TweenTarget s) {
    }

    @Override
    public void onTweenFinished(Tween event, Object source) {
        flipSides((Tween) event, (TweenTarget) source);
    }

    @Override
    public void onTweenStarted(Tween event, Object source) {
        onPress((Tween) event, (TweenTarget) source);
    }

    public void flipSides(Tween t, TweenTarget s) {
        panel.centerSprite.setEnabled(false);
        panel.centerSprite.reset();
        panel.centerSprite.setEnabled(true);
    }
}
