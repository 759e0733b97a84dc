// Stand-in for the 2D game engine (no drawing): font alias.
package unnamed;

import android.graphics.Typeface;

public class BoardStyle extends Font {
    public BoardStyle(Typeface typeface, float size, int color) { super(typeface, size, color); }
}
