// Stand-in for the 2D game engine (no drawing): sequence of modifiers.
package unnamed;

public class TweenSequence extends ModifierBase {
    public TweenSequence(Tween... modifiers) { super(false, modifiers); }
}
