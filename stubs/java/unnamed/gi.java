// Stand-in for the 2D game engine (no drawing): touch event: MotionEvent action code and scene coordinates (y up).
package unnamed;

public class gi {
    final int action;
    final float x, y;

    public gi(int action, float x, float y) {
        this.action = action;
        this.x = x;
        this.y = y;
    }

    public int getAction() { return action; }
    public float getX() { return x; }
    public float getY() { return y; }
    public boolean f() { return action == 1; }
}
