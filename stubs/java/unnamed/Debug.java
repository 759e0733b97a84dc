// Stand-in for the 2D game engine (no drawing): debug log.
package unnamed;

import android.util.Log;

public class Debug {
    public static void log(Throwable t) { Log.d("Debug", "", t); }
    public static void logError(Throwable t) { Log.e("Debug", "", t); }
}
