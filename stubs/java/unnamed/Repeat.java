// Stand-in for the 2D game engine (no drawing): wrapper repeating one modifier forever.
package unnamed;

public class Repeat extends ModifierBase {
    public Repeat(Tween modifier) { super(true, modifier); }
}
