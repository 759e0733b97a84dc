// Stand-in for the 2D game engine (no drawing): modifier interface alias.
package unnamed;

public interface Modifier extends Tween {
}
