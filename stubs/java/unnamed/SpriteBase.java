// Stand-in for the 2D game engine (no drawing): tiled sprite alias.
package unnamed;

public class SpriteBase extends ImageSprite {
    public SpriteBase(float x, float y, Texture region, Layer layer) { super(x, y, region, layer); }
}
