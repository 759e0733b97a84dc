// Stand-in for the 2D game engine (no drawing): alpha modifier.
package unnamed;

public class FloatTween extends ModifierBase {
    public FloatTween(float duration, float from, float to) { super(duration, ALPHA, from, to); }
}
