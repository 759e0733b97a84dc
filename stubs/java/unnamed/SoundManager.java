// Stand-in for the 2D game engine (no drawing): sound manager (master volume only).
package unnamed;

import android.content.Context;

public class SoundManager {
    final Context context;
    float masterVolume = 1f;

    public SoundManager(Context context) {
        this.context = context;
    }

    public void setMasterVolume(float volume) { masterVolume = volume; }
    public void a(float volume) { setMasterVolume(volume); }
}
