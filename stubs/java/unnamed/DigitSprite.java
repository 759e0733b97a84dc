// Stand-in for the 2D game engine (no drawing): tiled sprite alias.
package unnamed;

public class DigitSprite extends ImageSprite {
    public DigitSprite(float x, float y, Texture region, Layer layer) { super(x, y, region, layer); }
}
