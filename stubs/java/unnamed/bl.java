// Stand-in for the 2D game engine (no drawing): engine alias.
package unnamed;

public class bl extends GameEngine {
    public bl(EngineOptions options) { super(options); }

    bl(EngineOptions options, int framesPerSecond) { super(options, framesPerSecond); }
}
