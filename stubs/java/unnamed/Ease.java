// Stand-in for the 2D game engine (no drawing): wrapper running one modifier (once).
package unnamed;

public class Ease extends ModifierBase {
    public Ease(Tween modifier) { super(false, modifier); }
}
