// Stand-in for the 2D game engine (no drawing): font factory (size and colour only).
package unnamed;

import android.graphics.Typeface;

public class FontFactory {
    static String basePath = "";

    public static void setAssetBasePath(String path) { basePath = path; }

    public static gv create(FontManager fonts, TextureManager textures, int w, int h, Typeface typeface, float size, int color) {
        return new gv(typeface, size, color);
    }

    public static gv createFont(FontManager fonts, TextureManager textures, int w, int h, Typeface typeface, float size, int color) {
        return create(fonts, textures, w, h, typeface, size, color);
    }
}
