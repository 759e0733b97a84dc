// Stand-in for the 2D game engine (no drawing): sound factory alias.
package unnamed;

import android.content.Context;
import java.io.IOException;

public class bh {
    public static bg a(SoundManager manager, Context context, String name) throws IOException {
        return SoundFactory.createSoundFromAsset(manager, context, name);
    }
}
