// Stand-in for the 2D game engine (no drawing): timer callback alias; implementers implement one of the two names.
package unnamed;

public interface TimerListener {
    default void onTick(Timer timer) { a(timer); }
    default void a(TimerHandle timer) { }
}
