// Stand-in for the 2D game engine (no drawing): timer.
package unnamed;

public class TimerHandler extends TickTimer {
    public TimerHandler(float seconds, boolean repeat, TimerCallback callback) { super(seconds, repeat, callback); }
    public TimerHandler(float seconds, boolean repeat, TickCallback callback) { super(seconds, repeat, callback); }
    TimerHandler(float seconds, boolean repeat, TimerListener callback) { super(seconds, repeat, callback); }
}
