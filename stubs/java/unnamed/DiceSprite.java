// Stand-in for the 2D game engine (no drawing): tiled sprite alias.
package unnamed;

public class DiceSprite extends ImageSprite {
    public DiceSprite(float x, float y, Texture region, Layer layer) { super(x, y, region, layer); }
}
