// Stand-in for the 2D game engine (no drawing): texture region: the size of one tile and the tile count.
package unnamed;

public class Texture {
    protected int width, height, tileCount;

    public Texture(int width, int height, int tileCount) {
        this.width = width;
        this.height = height;
        this.tileCount = tileCount;
    }

    public int getWidth() { return width; }
    public int getHeight() { return height; }
    public int getTileCount() { return tileCount; }
    public float b() { return width; }
    public float c() { return height; }
}
