// Stand-in for the 2D game engine (no drawing): resolution policy alias.
package unnamed;

public class cm extends ResolutionPolicy {
}
