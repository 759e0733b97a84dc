// Stand-in for the 2D game engine (no drawing): font manager (fonts need no glyph upload).
package unnamed;

import android.content.Context;

public class FontManager {
    final Context context;

    public FontManager(Context context) {
        this.context = context;
    }
}
