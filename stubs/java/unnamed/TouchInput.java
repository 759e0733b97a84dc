// Stand-in for the 2D game engine (no drawing): touch event interface (down test).
package unnamed;

public interface TouchInput {
    boolean isDown();
}
