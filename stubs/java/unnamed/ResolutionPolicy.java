// Stand-in for the 2D game engine (no drawing): resolution policy (the view is always stretched to the camera).
package unnamed;

public class ResolutionPolicy {
    public ResolutionPolicy() { }

    public ResolutionPolicy(float width, float height) { }
}
