// Stand-in for the 2D game engine (no drawing): touch event interface as seen by scene touch listeners.
package unnamed;

public interface SceneTouchEvent {
    int getAction();
    float getX();
    float getY();
}
