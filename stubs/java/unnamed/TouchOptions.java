// Stand-in for the 2D game engine (no drawing): touch options.
package unnamed;

public class TouchOptions {
    boolean needsMultiTouch, runOnUpdateThread;

    public TouchOptions setNeedsMultiTouch(boolean needs) { needsMultiTouch = needs; return this; }
    public TouchOptions setRunOnUpdateThread(boolean run) { runOnUpdateThread = run; return this; }
    public TouchOptions b(boolean needs) { return setNeedsMultiTouch(needs); }
    public TouchOptions a(boolean run) { return setRunOnUpdateThread(run); }
}
