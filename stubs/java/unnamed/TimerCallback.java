// Stand-in for the 2D game engine (no drawing): timer callback.
package unnamed;

public interface TimerCallback {
    void onTick(TimerHandler timer);
}
