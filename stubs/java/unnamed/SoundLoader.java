// Stand-in for the 2D game engine (no drawing): sound factory alias.
package unnamed;

import android.content.Context;
import java.io.IOException;

public class SoundLoader {
    public static bg create(SoundManager manager, Context context, String name) throws IOException {
        return SoundFactory.createSoundFromAsset(manager, context, name);
    }
}
