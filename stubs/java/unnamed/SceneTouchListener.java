// Stand-in for the 2D game engine (no drawing): listener for touches no touch area took.
package unnamed;

public interface SceneTouchListener {
    boolean onSceneTouchEvent(Scene scene, SceneTouchEvent event);
}
