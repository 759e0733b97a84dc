// Stand-in for the 2D game engine (no drawing): music factory; the asset must exist (IOException otherwise).
package unnamed;

import android.content.Context;
import java.io.IOException;

public class MusicFactory {
    private static String basePath = "";

    public static void setAssetBasePath(String path) { basePath = path; }

    public static bb createMusicFromAsset(MusicManager manager, Context context, String name) throws IOException {
        AudioClip.checkAsset(context, basePath + name);
        return new bb(basePath + name);
    }

    public static bb createMusic(MusicManager manager, Context context, String name) throws IOException {
        return createMusicFromAsset(manager, context, name);
    }
}
