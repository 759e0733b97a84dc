// Stand-in for the 2D game engine (no drawing): failure while reading a TMX map.
package unnamed;

public class TmxException extends Exception {
    public TmxException(String message, Throwable cause) { super(message, cause); }
}
