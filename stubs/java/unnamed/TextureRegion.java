// Stand-in for the 2D game engine (no drawing): texture region alias.
package unnamed;

public class TextureRegion extends jp {
    public TextureRegion(int width, int height, int tileCount) { super(width, height, tileCount); }

    public int getRegionWidth() { return width; }
    public int getRegionHeight() { return height; }
}
