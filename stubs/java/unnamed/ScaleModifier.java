// Stand-in for the 2D game engine (no drawing): scale modifier (one value for both axes, or x and y).
package unnamed;

public class ScaleModifier extends ModifierBase {
    public ScaleModifier(float duration, float from, float to) { this(duration, from, to, from, to); }

    public ScaleModifier(float duration, float fromX, float toX, float fromY, float toY) { super(duration, SCALE, fromX, toX, fromY, toY); }
}
