// Stand-in for the 2D game engine (no drawing): HUD: a scene fixed to the camera.
package unnamed;

public class EngineHelper extends Scene {
}
