// Stand-in for the 2D game engine (no drawing): move modifier (from x, y to x, y).
package unnamed;

public class MoveModifier extends ModifierBase {
    public MoveModifier(float duration, float fromX, float fromY, float toX, float toY) { super(duration, MOVE, fromX, toX, fromY, toY); }

    public MoveModifier(float duration, float fromX, float fromY, float toX, float toY, EaseFunction ease) {
        this(duration, fromX, fromY, toX, toY);
        this.ease = ease;
    }
}
