// Stand-in for the 2D game engine (no drawing): wake lock option.
package unnamed;

public enum WakeLockOptions {
    SCREEN_ON
}
