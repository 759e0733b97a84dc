// Stand-in for the 2D game engine (no drawing): atlas builder failure.
package unnamed;

public class TextureException extends Exception {
    public TextureException(String message) { super(message); }
}
