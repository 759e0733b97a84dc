// Stand-in for the 2D game engine (no drawing): tiled region cut from a texture region (cols x rows tiles).
package unnamed;

public class TmxSprite extends TextureRegion {
    public final int gid;

    TmxSprite(int width, int height, int tileCount, int gid) {
        super(width, height, tileCount);
        this.gid = gid;
    }

    public static TmxSprite create(Texture source, int x, int y, int w, int h, int cols, int rows, int gid) {
        return new TmxSprite(cols > 0 ? w / cols : w, rows > 0 ? h / rows : h, Math.max(1, cols * rows), gid);
    }
}
