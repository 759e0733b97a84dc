// Stand-in for the 2D game engine (no drawing): silent sound/music: keeps volume, looping and playing state.
package unnamed;

/**
 * Plays no sound. play, stop and pause only flip a flag, and play after release leaves it false.
 */
class AudioClip {
    final String path;
    float volume = 1f;
    boolean looping, playing, released;

    AudioClip(String path) {
        this.path = path;
    }

    public void play() { playing = !released; }
    public void stop() { playing = false; }
    public void pause() { playing = false; }
    public void release() { released = true; playing = false; }
    public boolean isPlaying() { return playing; }
    public boolean isLooping() { return looping; }
    public float getVolume() { return volume; }
    public void setLooping(boolean looping) { this.looping = looping; }
    public void setVolume(float volume) { this.volume = volume; }

    static void checkAsset(android.content.Context context, String path) throws java.io.IOException {
        context.getAssets().open(path).close();
    }
}
