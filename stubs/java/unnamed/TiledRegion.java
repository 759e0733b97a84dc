// Stand-in for the 2D game engine (no drawing): texture region alias.
package unnamed;

public class TiledRegion extends TextureRegion {
    public TiledRegion(int width, int height, int tileCount) { super(width, height, tileCount); }
}
