// Stand-in for the 2D game engine (no drawing): modifier interface.
package unnamed;

public interface Tween {
}
