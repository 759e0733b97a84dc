// Stand-in for the 2D game engine (no drawing): sequence of modifiers.
package unnamed;

public class SequenceAction extends ModifierBase {
    public SequenceAction(Tween... modifiers) { super(false, modifiers); }
}
