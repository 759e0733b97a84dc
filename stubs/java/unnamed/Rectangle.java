// Stand-in for the 2D game engine (no drawing): rectangle.
package unnamed;

public class Rectangle extends dp {
    public Rectangle(float x, float y, float width, float height, Layer layer) { super(x, y, width, height, layer); }
}
