// Stand-in for the 2D game engine (no drawing): wrapper repeating one modifier forever.
package unnamed;

public class Animation extends ModifierBase {
    public Animation(Tween modifier) { super(true, modifier); }
}
