// Stand-in for the 2D game engine (no drawing): font factory alias.
package unnamed;

import android.graphics.Typeface;

public class gs {
    public static gv a(FontManager fonts, TextureManager textures, int w, int h, Typeface typeface, float size, int color) {
        return FontFactory.create(fonts, textures, w, h, typeface, size, color);
    }
}
