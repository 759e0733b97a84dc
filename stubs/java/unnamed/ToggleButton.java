// Stand-in for the 2D game engine (no drawing): timer alias.
package unnamed;

public class ToggleButton extends TimerHandler {
    public ToggleButton(float seconds, boolean repeat, TimerCallback callback) { super(seconds, repeat, callback); }
}
