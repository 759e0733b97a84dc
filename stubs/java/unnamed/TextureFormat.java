// Stand-in for the 2D game engine (no drawing): texture manager seen as an interface.
package unnamed;

public interface TextureFormat {
}
