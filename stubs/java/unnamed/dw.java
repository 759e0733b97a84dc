// Stand-in for the 2D game engine (no drawing): scene alias.
package unnamed;

public class dw extends Scene {
    public void u() { sortChildren(); }
}
