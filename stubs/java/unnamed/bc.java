// Stand-in for the 2D game engine (no drawing): music factory alias.
package unnamed;

import android.content.Context;
import java.io.IOException;

public class bc {
    public static bb a(MusicManager manager, Context context, String name) throws IOException {
        return MusicFactory.createMusicFromAsset(manager, context, name);
    }
}
