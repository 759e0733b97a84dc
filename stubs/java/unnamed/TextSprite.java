// Stand-in for the 2D game engine (no drawing): text alias.
package unnamed;

public class TextSprite extends TextLabel {
    public TextSprite(float x, float y, Font font, CharSequence text, int capacity, Layer layer) { super(x, y, font, text, capacity, layer); }
}
