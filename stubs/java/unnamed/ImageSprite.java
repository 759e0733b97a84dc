// Stand-in for the 2D game engine (no drawing): tiled sprite: shows one tile of its region.
package unnamed;

public class ImageSprite extends Sprite {
    int tileIndex;

    public ImageSprite(float x, float y, Texture region, Layer layer) { super(x, y, region, layer); }

    public void c(int tileIndex) { this.tileIndex = tileIndex; }
    public int aj() { return tileIndex; }
    public int getTileCount() { return region.getTileCount(); }
    public void setFrame(int tileIndex) { c(tileIndex); }
    public void setTileIndex(int tileIndex) { c(tileIndex); }
    public void setDigit(int digit) { c(digit); }
    public void setMode(int tileIndex) { c(tileIndex); }
}
