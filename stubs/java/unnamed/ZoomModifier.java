// Stand-in for the 2D game engine (no drawing): scale modifier alias.
package unnamed;

public class ZoomModifier extends ScaleModifier {
    public ZoomModifier(float duration, float from, float to) { super(duration, from, to); }
}
