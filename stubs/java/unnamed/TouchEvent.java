// Stand-in for the 2D game engine (no drawing): touch event with its test names.
package unnamed;

public class TouchEvent extends gi implements TouchInput, SceneTouchEvent {
    public static final int ACTION_DOWN = 0, ACTION_UP = 1;

    public TouchEvent(int action, float x, float y) { super(action, x, y); }

    public boolean isActionDown() { return action == ACTION_DOWN; }
    public boolean isDown() { return isActionDown(); }
    public boolean isActionUp() { return action == ACTION_UP; }
    public boolean isUp() { return isActionUp(); }
}
