// Stand-in for the 2D game engine (no drawing): wake lock constants alias.
package unnamed;

public class ck {
    public static final WakeLockOptions SCREEN_ON = WakeLockOptions.SCREEN_ON;
}
