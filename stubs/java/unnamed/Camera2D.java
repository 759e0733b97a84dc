// Stand-in for the 2D game engine (no drawing): camera alias.
package unnamed;

public class Camera2D extends Camera {
    public Camera2D(float x, float y, float width, float height) { super(x, y, width, height); }
}
