// Stand-in for the 2D game engine (no drawing): touch area interface alias.
package unnamed;

public interface Touchable extends dv {
}
