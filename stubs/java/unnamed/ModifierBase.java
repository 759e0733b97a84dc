// Stand-in for the 2D game engine (no drawing): modifier (tween) core: timed value change of an entity, sequences, loops, hook chains and listeners.
package unnamed;

import java.util.ArrayList;

public class ModifierBase implements Tween, Modifier, SequenceStep, TweenEffect, PathSegment, BaseAction, Cloneable {
    static final int NONE = 0, SCALE = 1, MOVE = 2, ROTATE = 3, ALPHA = 4;
    final int kind;
    ModifierBase[] parts;
    ModifierBase origin;
    Entity owner;
    final boolean loop;
    final ArrayList<TweenListener> listeners = new ArrayList<TweenListener>();
    float duration, elapsed;
    float[] values;
    EaseFunction ease = EaseFunction.getDefault();
    int index;
    boolean started, finished, removeOnFinish = true;

    // A timed change; values are (from, to) pairs, e.g. scale x, scale y or x, y.
    ModifierBase(float duration, int kind, float... values) {
        this.duration = duration;
        this.kind = kind;
        this.values = values;
        loop = false;
    }

    // Runs the parts one after another, or the single part forever when loop is set.
    ModifierBase(boolean loop, Tween... parts) {
        kind = NONE;
        this.loop = loop;
        this.parts = new ModifierBase[parts.length];
        for (int i = 0; i < parts.length; i++) {
            this.parts[i] = (ModifierBase) parts[i];
            duration += this.parts[i].duration;
        }
        if (loop) duration = Float.POSITIVE_INFINITY;
    }

    // A copy with its own progress (and copied parts) for a further entity; listeners are shared.
    ModifierBase copy() {
        try {
            ModifierBase c = (ModifierBase) clone();
            c.origin = this;
            if (parts != null) {
                c.parts = new ModifierBase[parts.length];
                for (int i = 0; i < parts.length; i++) c.parts[i] = parts[i].copy();
            }
            return c;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    // Advances by up to dt seconds and returns the time used.
    float step(float dt, TweenTarget target) {
        if (finished) return 0;
        if (!started) {
            started = true;
            onStarted(target);
            for (TweenListener l : new ArrayList<TweenListener>(listeners)) l.onTweenStarted(this, target);
        }
        float used = 0;
        if (parts == null) {
            used = Math.min(dt, duration - elapsed);
            elapsed += used;
            b(duration <= 0 ? 1 : ease.ease(elapsed / duration), target);
        } else if (loop) {
            do {
                used += parts[0].step(dt - used, target);
                if (!parts[0].finished) break;
                parts[0].reset();
            } while (used < dt && parts[0].duration > 0);
        } else {
            while (index < parts.length) {
                used += parts[index].step(dt - used, target);
                if (!parts[index].finished) break;
                index++;
            }
        }
        if (parts == null ? elapsed >= duration : !loop && index == parts.length) {
            finished = true;
            onModifierFinished(target);
            for (TweenListener l : new ArrayList<TweenListener>(listeners)) l.onTweenFinished(this, target);
        }
        return used;
    }

    protected void onStarted(TweenTarget target) { }

    // Tick: b -> onUpdate -> update; the last applies the value for the eased progress (0..1).
    protected void b(float progress, TweenTarget target) { onUpdate(progress, target); }
    protected void onUpdate(float progress, TweenTarget target) { update(progress, (Object) target); }

    protected void update(float progress, Object target) {
        Entity e = (Entity) target;
        if (kind == SCALE) e.setScale(value(0, progress), value(2, progress));
        else if (kind == MOVE) e.setPosition(value(0, progress), value(2, progress));
        else if (kind == ROTATE) e.setRotation(value(0, progress));
        else if (kind == ALPHA) e.setAlpha(value(0, progress));
    }

    private float value(int i, float progress) { return values[i] + (values[i + 1] - values[i]) * progress; }

    // Finished: onModifierFinished -> onFinished(Object) -> onFinished(TweenTarget) -> onComplete(Object) -> onComplete(TweenTarget) -> c.
    protected void onModifierFinished(Object target) { onFinished(target); }
    protected void onFinished(Object target) { onFinished((TweenTarget) target); }
    protected void onFinished(TweenTarget target) { onComplete((Object) target); }
    protected void onComplete(Object target) { onComplete((TweenTarget) target); }
    protected void onComplete(TweenTarget target) { c(target); }
    protected void c(TweenTarget target) { }

    public void addListener(TweenListener listener) { listeners.add(listener); }
    public void addModifierListener(TweenListener listener) { addListener(listener); }
    public void setListener(TweenListener listener) { addListener(listener); }
    public void setRemoveOnFinish(boolean remove) { removeOnFinish = remove; }
    public void setRemoveWhenFinished(boolean remove) { setRemoveOnFinish(remove); }
    public boolean isFinished() { return finished; }

    public void reset() {
        elapsed = 0;
        index = 0;
        started = false;
        finished = false;
        if (parts != null) for (ModifierBase p : parts) p.reset();
    }

    // New duration and single value span (both axes for scale), then restart.
    public void reset(float duration, float from, float to) {
        this.duration = duration;
        values = kind == SCALE ? new float[] {from, to, from, to} : new float[] {from, to};
        reset();
    }
}
