/*
 * Action sequence that, on completion, runs the base completion, resets the Horse scene's state to
 * 0 and then calls scene.onArrive.
 */
package unnamed;

class PlayerSequenceAction extends SequenceAction {
    final Horse scene;

    PlayerSequenceAction(Horse gameScene, BaseAction... actions) {
        super(actions);
        scene = gameScene;
    }

    protected void finish(TweenTarget target) {
        super.onComplete(target);
        scene.setState(0);
        scene.onArrive(scene);
    }

    // Forwards the untyped callback to the typed handler.
    @Override
    protected void onComplete(Object o) {
        finish((TweenTarget) o);
    }
}
