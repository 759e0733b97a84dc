// Stand-in for the 2D game engine (no drawing): engine alias.
package unnamed;

public class GameEngine extends Engine {
    public GameEngine(EngineOptions options) { super(options); }

    GameEngine(EngineOptions options, int framesPerSecond) { super(options, framesPerSecond); }
}
