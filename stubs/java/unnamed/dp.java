// Stand-in for the 2D game engine (no drawing): rectangle: an entity of a given size.
package unnamed;

public class dp extends Entity {
    public dp(float x, float y, float width, float height, Layer layer) { super(x, y, width, height, layer); }
}
