// Stand-in for the 2D game engine (no drawing): lifecycle callback: resources created.
package unnamed;

public interface ResourcesCallback {
    void onCreated();
}
