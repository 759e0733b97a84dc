// Stand-in for the 2D game engine (no drawing): region factory for whole textures and bitmap sources.
package unnamed;

/**
 * Regions get only a size, a bitmap texture's or else the atlas's; x and y are ignored.
 */
public class TextureFactory {
    public static TextureRegion create(BitmapAtlas atlas, BitmapSource source, int x, int y) {
        return fromSource(atlas, source);
    }

    public static TextureRegion createTexture(TextureBuilder atlas, BitmapSource source, int x, int y) {
        return fromSource(atlas, source);
    }

    public static TextureRegion extractFromTexture(GameTexture texture) {
        return new TextureRegion(texture.width, texture.height, 1);
    }

    private static TextureRegion fromSource(AtlasBase atlas, BitmapSource source) {
        if (source instanceof BitmapTexture) {
            BitmapTexture b = (BitmapTexture) source;
            return new TextureRegion(b.width, b.height, 1);
        }
        return new TextureRegion(atlas.width, atlas.height, 1);
    }
}
