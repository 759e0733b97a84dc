// Stand-in for the 2D game engine (no drawing): vertex buffer object manager alias.
package unnamed;

public class jx extends Layer {
}
