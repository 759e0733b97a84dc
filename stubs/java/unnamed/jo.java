// Stand-in for the 2D game engine (no drawing): texture region alias.
package unnamed;

public class jo extends Texture {
    public jo(int width, int height, int tileCount) { super(width, height, tileCount); }
}
