// Stand-in for the 2D game engine (no drawing): text wrap mode.
package unnamed;

public enum AutoWrap {
    NONE, WORDS
}
