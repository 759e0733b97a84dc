// Stand-in for the 2D game engine (no drawing): colour (r, g, b, a in 0..1); hashCode() is the packed ARGB.
package unnamed;

public class FontOptions {
    public static final FontOptions DEFAULT = new FontOptions(1f, 1f, 1f), PRIMARY = new FontOptions(1f, 1f, 1f),
            SECONDARY = new FontOptions(0f, 0f, 0f), ACCENT = new FontOptions(1f, 0.8f, 0f),
            HIGHLIGHT = new FontOptions(1f, 1f, 0f), BACKGROUND = new FontOptions(0f, 0.3f, 0.1f),
            OVERLAY = new FontOptions(0f, 0f, 0f, 0.5f), OUTLINE = new FontOptions(0f, 0f, 0f),
            LARGE = new FontOptions(1f, 1f, 0f), SMALL = new FontOptions(1f, 1f, 1f),
            FAST = new FontOptions(1f, 1f, 1f), SLOW = new FontOptions(0.7f, 0.85f, 1f),
            a = new FontOptions(1f, 1f, 1f), c = new FontOptions(1f, 0f, 0f), d = new FontOptions(1f, 1f, 0f);

    public final float r, g, b, alpha;

    public FontOptions(float r, float g, float b) {
        this(r, g, b, 1f);
    }

    public FontOptions(float r, float g, float b, float alpha) {
        this.r = r;
        this.g = g;
        this.b = b;
        this.alpha = alpha;
    }

    public int toArgb() {
        return Math.round(alpha * 255) << 24 | Math.round(r * 255) << 16 | Math.round(g * 255) << 8 | Math.round(b * 255);
    }

    @Override
    public int hashCode() { return toArgb(); }

    @Override
    public boolean equals(Object o) { return o instanceof FontOptions && ((FontOptions) o).toArgb() == toArgb(); }
}
