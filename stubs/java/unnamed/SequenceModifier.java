// Stand-in for the 2D game engine (no drawing): sequence of modifiers.
package unnamed;

public class SequenceModifier<T> extends ModifierBase {
    public SequenceModifier(Tween... modifiers) { super(false, modifiers); }
}
