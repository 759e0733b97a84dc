// Stand-in for the 2D game engine (no drawing): touch area interface.
package unnamed;

public interface dv {
}
