// Stand-in for the 2D game engine (no drawing): scale modifier about a centre (the centre only matters for drawing).
package unnamed;

public class dl extends ModifierBase {
    public dl(float duration, float fromX, float toX, float fromY, float toY, float centerX, float centerY) { super(duration, SCALE, fromX, toX, fromY, toY); }
}
