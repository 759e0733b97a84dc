// Stand-in for the 2D game engine (no drawing): entity interface alias.
package unnamed;

public interface Position extends TweenTarget {
}
