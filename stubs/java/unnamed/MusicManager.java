// Stand-in for the 2D game engine (no drawing): music manager (tracks are silent).
package unnamed;

import android.content.Context;

public class MusicManager {
    final Context context;

    public MusicManager(Context context) {
        this.context = context;
    }
}
