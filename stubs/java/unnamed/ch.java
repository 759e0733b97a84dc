// Stand-in for the 2D game engine (no drawing): screen orientation constants alias.
package unnamed;

public class ch {
    public static final ScreenOrientation LANDSCAPE_FIXED = ScreenOrientation.LANDSCAPE_FIXED;
}
