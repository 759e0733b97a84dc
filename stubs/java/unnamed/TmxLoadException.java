// Stand-in for the 2D game engine (no drawing): failure while loading a TMX map from assets.
package unnamed;

public class TmxLoadException extends TmxException {
    public TmxLoadException(String message, Throwable cause) { super(message, cause); }
}
