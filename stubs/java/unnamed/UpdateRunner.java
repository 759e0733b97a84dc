// Stand-in for the 2D game engine (no drawing): runnable queue alias.
package unnamed;

public interface UpdateRunner {
    void runOnUpdate(Runnable runnable);
}
