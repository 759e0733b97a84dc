// Stand-in for the 2D game engine (no drawing): texture filtering options (only identity matters).
package unnamed;

public class TextureOptions {
    public static final TextureOptions DEFAULT = new TextureOptions(), SMOOTH = new TextureOptions(),
            SPRITE_SHEET = new TextureOptions(), STANDARD = new TextureOptions(), TILE_MAP = new TextureOptions();
}
