// Stand-in for the 2D game engine (no drawing): engine options alias.
package unnamed;

public class ce extends EngineOptions {
    public ce(boolean fullscreen, ScreenOrientation orientation, ResolutionPolicy policy, Camera camera) { super(fullscreen, orientation, policy, camera); }
}
