// Stand-in for the 2D game engine (no drawing): timer alias.
package unnamed;

public class Timer extends TimerHandler {
    public Timer(float seconds, boolean repeat, TimerListener callback) { super(seconds, repeat, callback); }
}
