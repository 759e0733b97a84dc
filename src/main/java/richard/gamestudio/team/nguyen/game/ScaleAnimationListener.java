/*
 * Tween listener for playScaleAnimation. When the enlarge finishes, it adds a 0.1-second shrink
 * from 1.5 back to 1 on the label and marks the enlarge modifier to be removed on finish; the
 * start hook does nothing. The Object overloads cast the item to TweenTarget and pass it on to the
 * typed methods.
 */
package richard.gamestudio.team.nguyen.game;

import unnamed.ScaleModifier;
import unnamed.Text;
import unnamed.Tween;
import unnamed.TweenListener;
import unnamed.TweenTarget;

class ScaleAnimationListener implements TweenListener {
    private final Text label;
    private final ScaleModifier scaleEffect;

    ScaleAnimationListener(Text label, ScaleModifier scaleEffect) {
        this.label = label;
        this.scaleEffect = scaleEffect;
    }

    public void onStart(Tween modifier, TweenTarget item) {
    }

    @Override
    public void onFinished(Tween modifier, Object item) {
        onFinish(modifier, (TweenTarget) item);
    }

    public void onFinish(Tween modifier, TweenTarget item) {
        this.label.addModifier(new ScaleModifier(0.1f, 1.5f, 1.0f));
        this.scaleEffect.setRemoveOnFinish(true);
    }

    @Override
    public void onStarted(Tween modifier, Object item) {
        onStart(modifier, (TweenTarget) item);
    }
}
