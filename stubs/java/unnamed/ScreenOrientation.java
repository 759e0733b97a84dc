// Stand-in for the 2D game engine (no drawing): screen orientation.
package unnamed;

public enum ScreenOrientation {
    LANDSCAPE_FIXED
}
