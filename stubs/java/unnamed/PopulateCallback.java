// Stand-in for the 2D game engine (no drawing): lifecycle callback: scene populated.
package unnamed;

public interface PopulateCallback {
    void onCreated();
}
