// Stand-in for the 2D game engine (no drawing): sequence of modifiers.
package unnamed;

public class ModifierChain extends ModifierBase {
    public ModifierChain(Tween... modifiers) { super(false, modifiers); }
}
