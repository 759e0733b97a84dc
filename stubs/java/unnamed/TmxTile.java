// Stand-in for the 2D game engine (no drawing): one map cell: gid, pixel bounds (top-left origin) and its tileset region.
package unnamed;

public class TmxTile {
    final int gid;
    final float x, y, width, height;

    TmxTile(int gid, float x, float y, float width, float height) {
        this.gid = gid;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public int getGid() { return gid; }
    public float getX() { return x; }
    public float getY() { return y; }
    public float getWidth() { return width; }
    public float getHeight() { return height; }
    public Texture getTextureRegion() { return new TextureRegion((int) width, (int) height, 1); }
}
