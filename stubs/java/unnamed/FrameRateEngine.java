// Stand-in for the 2D game engine (no drawing): engine ticking at the given rate.
package unnamed;

public class FrameRateEngine extends bl {
    public FrameRateEngine(EngineOptions options, int framesPerSecond) { super(options, framesPerSecond); }
}
