// Stand-in for the 2D game engine (no drawing): frame-rate logger alias.
package unnamed;

public class FrameUpdateHandler extends FpsLogger {
}
