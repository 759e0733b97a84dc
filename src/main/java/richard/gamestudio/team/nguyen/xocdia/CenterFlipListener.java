package richard.gamestudio.team.nguyen.xocdia;

import unnamed.Tween;
import unnamed.TweenListener;
import unnamed.TweenTarget;

/**
 * Runs when slideDownAction finishes. It resets centerSprite while the sprite is disabled and then
 * enables it again. Start events go to the empty onPress.
 */
class CenterFlipListener implements TweenListener {

    final TimerPanel panel;

    CenterFlipListener(TimerPanel panel) {
        this.panel = panel;
    }

    public void onPress(Tween t, TweenTarget s) {
    }

    @Override
    public void onTweenFinished(Tween event, Object source) {
        flipCenter((Tween) event, (TweenTarget) source);
    }

    @Override
    public void onTweenStarted(Tween event, Object source) {
        onPress((Tween) event, (TweenTarget) source);
    }

    public void flipCenter(Tween t, TweenTarget s) {
        panel.centerSprite.setEnabled(false);
        panel.centerSprite.reset();
        panel.centerSprite.setEnabled(true);
    }
}
