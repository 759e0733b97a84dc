// Stand-in for the 2D game engine (no drawing): timer alias.
package unnamed;

public class TickTimer extends TimerHandle {
    TickTimer(float seconds, boolean repeat, Object callback) { super(seconds, repeat, callback); }
}
