// Stand-in for the 2D game engine (no drawing): rotation modifier (degrees).
package unnamed;

public class Rotation extends ModifierBase {
    public Rotation(float duration, float from, float to) { super(duration, ROTATE, from, to); }
}
