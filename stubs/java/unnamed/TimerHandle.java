// Stand-in for the 2D game engine (no drawing): timer: calls its callback each time the given seconds have passed (once unless repeating).
package unnamed;

public class TimerHandle implements UpdateHandler {
    final float seconds;
    final Object callback;
    float elapsed;
    boolean repeat, running = true, triggered, visible;

    TimerHandle(float seconds, boolean repeat, Object callback) {
        this.seconds = seconds;
        this.repeat = repeat;
        this.callback = callback;
    }

    public void onUpdate(float dt) {
        if (!running || triggered) return;
        elapsed += dt;
        while (running && !triggered && elapsed >= seconds) { // once for each period that has passed
            if (repeat && seconds > 0) elapsed -= seconds;
            else triggered = true;
            if (callback instanceof TimerCallback) ((TimerCallback) callback).onTick((TimerHandler) this);
            else if (callback instanceof TickCallback) ((TickCallback) callback).onTick((TickTimer) this);
            else if (this instanceof Timer) ((TimerListener) callback).onTick((Timer) this);
            else ((TimerListener) callback).a(this);
        }
    }

    public void reset() {
        elapsed = 0;
        triggered = false;
    }

    public void setRunning(boolean running) { this.running = running; }
    public void setRepeat(boolean repeat) { this.repeat = repeat; }
    public void a(boolean repeat) { setRepeat(repeat); }
    public void setVisible(boolean visible) { this.visible = visible; }
    public boolean isVisible() { return visible; }
}
