// Stand-in for the 2D game engine (no drawing): runnable queue (runs on the next engine tick).
package unnamed;

public interface TaskQueue extends CardData {
    void a(Runnable runnable);
}
