// Stand-in for the 2D game engine (no drawing): text: an entity sized from its font's metrics.
package unnamed;

/**
 * Sizes a text entity from its font's metrics alone: width is the widest line, or the wrap width
 * once word wrap splits a line, and height adds leading between lines.
 */
public class Text extends Entity {
    final Font font;
    final TextOptions options;
    CharSequence text;

    public Text(float x, float y, Font font, CharSequence text, Layer layer) { this(x, y, font, text, text.length(), new TextOptions(), layer); }
    public Text(float x, float y, Font font, CharSequence text, TextOptions options, Layer layer) { this(x, y, font, text, text.length(), options, layer); }
    public Text(float x, float y, Font font, CharSequence text, int capacity, Layer layer) { this(x, y, font, text, capacity, new TextOptions(), layer); }

    public Text(float x, float y, Font font, CharSequence text, int capacity, TextOptions options, Layer layer) {
        super(x, y, 0, 0, layer);
        this.font = font;
        this.options = options;
        measure(text);
    }

    // Width of the widest line; wrapped lines (AutoWrap.WORDS) are split at the wrap width.
    private void measure(CharSequence text) {
        this.text = text;
        float max = 0;
        int lines = 0;
        boolean wrap = options.autoWrap == AutoWrap.WORDS && options.autoWrapWidth > 0;
        for (String line : text.toString().split("\n", -1)) {
            float w = font.getTextWidth(line);
            int n = wrap ? Math.max(1, (int) Math.ceil(w / options.autoWrapWidth)) : 1;
            lines += n;
            max = Math.max(max, n > 1 ? options.autoWrapWidth : w);
        }
        width = max;
        height = lines * font.getLineHeight() + (lines - 1) * options.leading;
    }

    public void setText(CharSequence text) { measure(text); }
    public void a(String text) { setText(text); }
    public CharSequence getText() { return text; }
    public float getTextWidth() { return width; }
}
