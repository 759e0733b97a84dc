// Stand-in for the 2D game engine (no drawing): texture atlas alias.
package unnamed;

public class TextureBuilder extends AtlasBase {
    public TextureBuilder(Object manager, int width, int height) { super(manager, width, height); }

    public TextureBuilder(Object manager, int width, int height, TextureOptions options) { super(manager, width, height); }
}
