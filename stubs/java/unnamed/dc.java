// Stand-in for the 2D game engine (no drawing): move modifier alias.
package unnamed;

public class dc extends MoveModifier {
    public dc(float duration, float fromX, float fromY, float toX, float toY) { super(duration, fromX, fromY, toX, toY); }
}
