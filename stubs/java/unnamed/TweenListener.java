// Stand-in for the 2D game engine (no drawing): modifier listener; implementers implement one naming pair (each default calls the next name).
package unnamed;

public interface TweenListener<T> {
    default void onTweenStarted(Tween modifier, T target) { onStart(modifier, target); }
    default void onStart(Tween modifier, T target) { onStarted(modifier, target); }
    default void onStarted(Tween modifier, T target) { }
    default void onTweenFinished(Tween modifier, T target) { onEnd(modifier, target); }
    default void onEnd(Tween modifier, T target) { onFinished(modifier, target); }
    default void onFinished(Tween modifier, T target) { }
}
