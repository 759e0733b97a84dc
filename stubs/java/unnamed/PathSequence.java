// Stand-in for the 2D game engine (no drawing): sequence of modifiers.
package unnamed;

public class PathSequence extends ModifierBase {
    public PathSequence(Tween... modifiers) { super(false, modifiers); }
}
