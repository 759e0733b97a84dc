// Stand-in for the 2D game engine (no drawing): text alignment.
package unnamed;

public enum HorizontalAlign {
    LEFT, CENTER
}
