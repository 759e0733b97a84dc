// Stand-in for the 2D game engine (no drawing): texture atlas alias.
package unnamed;

public class GameTexture extends AtlasBase {
    public GameTexture(Object manager, int width, int height) { super(manager, width, height); }

    public GameTexture(Object manager, int width, int height, TextureOptions options) { super(manager, width, height); }
}
