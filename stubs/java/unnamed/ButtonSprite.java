// Stand-in for the 2D game engine (no drawing): button: pressed on touch down, clicks on touch up.
package unnamed;

public class ButtonSprite extends Sprite {
    final Texture pressedRegion;
    final ClickListener listener;
    boolean pressed;

    public ButtonSprite(float x, float y, Texture normal, Texture pressed, Layer layer, ClickListener listener) {
        super(x, y, normal, layer);
        this.pressedRegion = pressed;
        this.listener = listener;
    }

    @Override
    public Texture getTextureRegion() { return pressed ? pressedRegion : region; }

    @Override
    public boolean onAreaTouched(TouchInput event, float localX, float localY) {
        if (!isEnabled()) return false;
        TouchEvent touch = (TouchEvent) event;
        if (touch.isActionDown()) {
            pressed = true;
        } else if (touch.isActionUp() && pressed) {
            pressed = false;
            if (listener != null) listener.onClick(this, localX, localY);
        }
        return true;
    }
}
