// Stand-in for the 2D game engine (no drawing): sequence of modifiers.
package unnamed;

public class SequenceTween extends ModifierBase {
    public SequenceTween(Tween... modifiers) { super(false, modifiers); }
}
