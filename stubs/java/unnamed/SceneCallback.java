// Stand-in for the 2D game engine (no drawing): lifecycle callback: scene created.
package unnamed;

public interface SceneCallback {
    void onCreated(Scene scene);
}
