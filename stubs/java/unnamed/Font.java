// Stand-in for the 2D game engine (no drawing): font without glyphs; metrics are estimated from the size.
package unnamed;

import android.graphics.Typeface;

public class Font {
    protected final Typeface typeface;
    protected final float size;
    protected final int color;

    public Font(Typeface typeface, float size, int color) {
        this.typeface = typeface;
        this.size = size;
        this.color = color;
    }

    public float getSize() { return size; }
    public int getColor() { return color; }
    public float getLineHeight() { return size * 1.2f; }
    public float getTextWidth(CharSequence text) { return text == null ? 0 : text.length() * size * 0.6f; }
    public void load() { }
    public void d() { load(); }
}
