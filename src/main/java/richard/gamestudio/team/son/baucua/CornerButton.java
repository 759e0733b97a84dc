/*
 * Frame-based button of a CornerPanel: a touch-up restores frame 0, clears the pressed state and,
 * unless the button is locked or the panel's hold time has not passed, stamps the panel's
 * timestamp and calls its onClick with this button. While setPressed(true) holds, onUpdate flips
 * between frames 0 and 1 every 500 ms.
 */
package richard.gamestudio.team.son.baucua;

import richard.gamestudio.team.son.SonHelper;

import unnamed.DiceSprite;
import unnamed.Layer;
import unnamed.TextureRegion;
import unnamed.TouchEvent;

/**
 * Button of a CornerPanel. Clicks are throttled through the panel's timestamp and holdMs,
 * which all of its buttons share.
 */
public class CornerButton extends DiceSprite {

    public CornerButton(CornerPanel owner, byte option, boolean locked, float x, float y,
                     TextureRegion sprite, Layer layer) {
        super(x, y, sprite, layer);
        this.owner = owner;
        repeatDelay = 500L;
        this.locked = locked;
        this.option = option;
        lastToggleTime = System.currentTimeMillis();
        highlighted = true;
        setScale(1.0F);
    }

    @Override
    public boolean onTouch(TouchEvent touch, float x, float y) {
        // The look is reset before the throttle check, so even a dropped or locked click leaves
        // the button on frame 0 and stops the blinking.
        if (touch.isActionUp()) {
            SonHelper.animateDrop(this, 1.0F);
            highlighted = true;
            setFrame(0);
            pressed = false;
            // throttle clicks using the panel's shared timestamp
            if (!locked
                    && System.currentTimeMillis() - this.owner.timestamp
                    > this.owner.holdMs) {
                this.owner.timestamp = System.currentTimeMillis();
                this.owner.onClick(this);
            }
        }
        return super.onTouch(touch, x, y);
    }

    public void setPressed(boolean value) {
        pressed = value;
    }

    @Override
    protected void onUpdate(float arg1) {
        super.onUpdate(arg1);
        if (pressed) {
            // Example: with lastToggleTime 0 and pressed set, the frame turns to 1 after 501 ms
            // and back to 0 after 1002 ms.
            if (System.currentTimeMillis() - lastToggleTime > 500L) {
                highlighted = !highlighted;
                setFrame(highlighted ? 0 : 1);
                lastToggleTime = System.currentTimeMillis();
            }
        }
    }

    public byte option;
    final CornerPanel owner;
    private boolean locked;
    private boolean highlighted;
    private boolean pressed;
    private long lastToggleTime;
    private final long repeatDelay;
}
