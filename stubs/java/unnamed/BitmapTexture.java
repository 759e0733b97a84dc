// Stand-in for the 2D game engine (no drawing): base of bitmap atlas sources (position and size).
package unnamed;

public class BitmapTexture {
    protected int x, y, width, height;

    public BitmapTexture(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }
}
