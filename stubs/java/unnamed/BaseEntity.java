// Stand-in for the 2D game engine (no drawing): rectangle alias.
package unnamed;

public class BaseEntity extends dp {
    public BaseEntity(float x, float y, float width, float height, Layer layer) { super(x, y, width, height, layer); }
}
