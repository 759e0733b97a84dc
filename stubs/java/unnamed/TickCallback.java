// Stand-in for the 2D game engine (no drawing): timer callback alias.
package unnamed;

public interface TickCallback {
    void onTick(TickTimer timer);
}
