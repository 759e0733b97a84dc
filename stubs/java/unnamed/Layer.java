// Stand-in for the 2D game engine (no drawing): vertex buffer object manager (nothing to manage).
package unnamed;

public class Layer {
}
