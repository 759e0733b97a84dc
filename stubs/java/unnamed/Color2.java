// Stand-in for the 2D game engine (no drawing): atlas builder (spacing values only).
package unnamed;

public class Color2 {
    public final int source, padding, spacing;

    public Color2(int source, int padding, int spacing) {
        this.source = source;
        this.padding = padding;
        this.spacing = spacing;
    }
}
