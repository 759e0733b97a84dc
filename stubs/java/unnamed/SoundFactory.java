// Stand-in for the 2D game engine (no drawing): sound factory; the asset must exist (IOException otherwise).
package unnamed;

import android.content.Context;
import java.io.IOException;

public class SoundFactory {
    private static String basePath = "";

    public static void setAssetBasePath(String path) { basePath = path; }

    public static bg createSoundFromAsset(SoundManager manager, Context context, String name) throws IOException {
        AudioClip.checkAsset(context, basePath + name);
        return new bg(basePath + name);
    }

    public static bg createSound(SoundManager manager, Context context, String name) throws IOException {
        return createSoundFromAsset(manager, context, name);
    }
}
