/*
 * Float tween that notifies the Horse scene on each step: the base update applies the value first,
 * then scene.onProgress runs.
 */
package unnamed;

class FloatActionWrapper extends FloatAction {
    final Horse scene;

    FloatActionWrapper(Horse gameScene, float duration, float from, float to) {
        super(duration, from, to);
        scene = gameScene;
    }

    protected void applyUpdate(float f, TweenTarget target) {
        super.update(f, target);
        scene.onProgress();
    }

    // Forwards the untyped callback to the typed handler.
    @Override
    protected void update(float f, Object o) {
        // Throws ClassCastException if the target is not a TweenTarget.
        applyUpdate(f, (TweenTarget) o);
    }
}
