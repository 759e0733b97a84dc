// Stand-in for the 2D game engine (no drawing): update handler that logs the frame rate every second.
package unnamed;

import android.util.Log;

public class FpsLogger implements UpdateHandler {
    float elapsed;
    int frames;

    public void onUpdate(float seconds) {
        frames++;
        elapsed += seconds;
        if (elapsed < 1) return;
        Log.d("FpsLogger", "FPS: " + frames / elapsed);
        frames = 0;
        elapsed = 0;
    }
}
