// Stand-in for the 2D game engine (no drawing): text options: wrap mode and width, alignment, line spacing.
package unnamed;

public class TextOptions {
    final AutoWrap autoWrap;
    final float autoWrapWidth, leading;
    final HorizontalAlign align;

    public TextOptions() { this(AutoWrap.NONE, 0, HorizontalAlign.LEFT, 0); }

    public TextOptions(AutoWrap autoWrap, float autoWrapWidth, HorizontalAlign align, float leading) {
        this.autoWrap = autoWrap;
        this.autoWrapWidth = autoWrapWidth;
        this.align = align;
        this.leading = leading;
    }
}
