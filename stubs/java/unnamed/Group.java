// Stand-in for the 2D game engine (no drawing): entity group.
package unnamed;

public class Group extends Entity {
    public Group() { }

    public Group(float x, float y) { super(x, y); }
}
