// Stand-in for the 2D game engine (no drawing): sequence of modifiers.
package unnamed;

public class dn extends ModifierBase {
    public dn(Tween... modifiers) { super(false, modifiers); }
}
