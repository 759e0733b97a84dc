// Stand-in for the 2D game engine (no drawing): entity group alias.
package unnamed;

public class SpriteGroup extends Entity {
}
