/*
 * A scale tween for a PopupBubble. It makes the bubble visible when it starts and hides it when it
 * finishes, so the bubble shows only for the tween's interval.
 */
package richard.gamestudio.team.son;

import unnamed.ScaleModifier;
import unnamed.TweenTarget;

class PopupShowTween extends ScaleModifier {
    final PopupBubble bubble;

    PopupShowTween(PopupBubble bubble, float interval, float from, float to)
    {
        super(interval, from, to);
        this.bubble = bubble;
    }

    @Override
    protected void onStarted(final TweenTarget pBubble) {
        super.onStarted(pBubble);
        bubble.setVisible(true);
    }

    @Override
    protected void onFinished(final TweenTarget pBubble) {
        super.onFinished(pBubble);
        bubble.setVisible(false);
    }
}
