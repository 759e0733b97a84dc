// Stand-in for the 2D game engine (no drawing): texture atlas alias.
package unnamed;

public class SpriteTextureAtlas extends AtlasBase {
    public SpriteTextureAtlas(Object manager, int width, int height) { super(manager, width, height); }

    public SpriteTextureAtlas(Object manager, int width, int height, TextureOptions options) { super(manager, width, height); }
}
