// Stand-in for the 2D game engine (no drawing): engine ticking at the given rate.
package unnamed;

public class FixedStepEngine extends bl {
    public FixedStepEngine(EngineOptions options, int framesPerSecond) { super(options, framesPerSecond); }
}
