// Stand-in for the 2D game engine (no drawing): bounded, chasing camera (no smoothing: the centre moves at once).
package unnamed;

public class GameCamera extends Camera {
    public GameCamera(float x, float y, float width, float height) { super(x, y, width, height); }

    public GameCamera(float x, float y, float width, float height, float maxVelocityX, float maxVelocityY, float maxZoomChange) {
        super(x, y, width, height);
    }
}
