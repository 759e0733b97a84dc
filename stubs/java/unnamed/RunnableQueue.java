// Stand-in for the 2D game engine (no drawing): runnable queue alias.
package unnamed;

public interface RunnableQueue {
    void post(Runnable runnable);
}
