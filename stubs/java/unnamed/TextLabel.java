// Stand-in for the 2D game engine (no drawing): text alias.
package unnamed;

public class TextLabel extends Actor {
    public TextLabel(float x, float y, Font font, CharSequence text, Layer layer) { super(x, y, font, text, layer); }

    public TextLabel(float x, float y, Font font, CharSequence text, int capacity, Layer layer) { super(x, y, font, text, capacity, layer); }
}
