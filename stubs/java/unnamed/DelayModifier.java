// Stand-in for the 2D game engine (no drawing): timed value span that changes nothing itself (subclasses use the hooks).
package unnamed;

public class DelayModifier extends ModifierBase {
    public DelayModifier(float duration, float from, float to) { super(duration, NONE, from, to); }
}
