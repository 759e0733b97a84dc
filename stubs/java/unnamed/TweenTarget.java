// Stand-in for the 2D game engine (no drawing): entity interface (what modifiers act on).
package unnamed;

public interface TweenTarget {
    void attachToScene();
    void clearEntityModifiers();
    void clearModifiers();
    void clearUpdateHandlers();
    void detachAll();
    void detachChildren();
    boolean detachSelf();
    void dispose();
    boolean hasParent();
    boolean isDisposed();
    boolean isVisible();
    void registerEntityModifier(Tween modifier);
    void registerModifier(Tween modifier);
    void reset();
    void resetColor();
    void resetScale();
    void show();
    void stopAnimations();
    float getX();
    float getY();
}
