// Stand-in for the 2D game engine (no drawing): font alias.
package unnamed;

import android.graphics.Typeface;

public class gv extends GameSession {
    public gv(Typeface typeface, float size, int color) { super(typeface, size, color); }
}
