// Stand-in for the 2D game engine (no drawing): per-tick update handler.
package unnamed;

public interface UpdateHandler {
    void onUpdate(float seconds);
}
