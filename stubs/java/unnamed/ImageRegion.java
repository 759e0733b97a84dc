// Stand-in for the 2D game engine (no drawing): texture region alias.
package unnamed;

public class ImageRegion extends TextureRegion {
    public ImageRegion(int width, int height, int tileCount) { super(width, height, tileCount); }
}
