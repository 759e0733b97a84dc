// Stand-in for the 2D game engine (no drawing): engine options: full screen, orientation, resolution policy, camera, audio/touch/wake lock options.
package unnamed;

public class EngineOptions {
    final boolean fullscreen;
    final Camera camera;
    final AudioOptions audio = new AudioOptions();
    final TouchOptions touch = new TouchOptions();
    WakeLockOptions wakeLock;

    /**
     * The orientation and resolution policy are dropped here; a full engine keeps both and applies
     * them to the screen.
     */
    public EngineOptions(boolean fullscreen, ScreenOrientation orientation, ResolutionPolicy policy, Camera camera) {
        this.fullscreen = fullscreen;
        this.camera = camera;
    }

    public Camera getCamera() { return camera; }
    public boolean isFullscreen() { return fullscreen; }
    public AudioOptions getAudioOptions() { return audio; }
    public TouchOptions getTouchOptions() { return touch; }
    public AudioOptions c() { return getAudioOptions(); }
    public TouchOptions d() { return getTouchOptions(); }
    public WakeLockOptions getWakeLockOptions() { return wakeLock; }
    public EngineOptions setWakeLockOptions(WakeLockOptions wakeLock) { this.wakeLock = wakeLock; return this; }
    public EngineOptions a(WakeLockOptions wakeLock) { return setWakeLockOptions(wakeLock); }
}
