// Stand-in for the 2D game engine (no drawing): camera alias.
package unnamed;

public class bq extends Camera {
    public bq(float x, float y, float width, float height) { super(x, y, width, height); }
}
