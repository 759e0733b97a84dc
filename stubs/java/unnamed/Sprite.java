// Stand-in for the 2D game engine (no drawing): sprite.
package unnamed;

public class Sprite extends ei {
    public Sprite(float x, float y, Texture region, Layer layer) { super(x, y, region, layer); }
}
