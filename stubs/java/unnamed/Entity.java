// Stand-in for the 2D game engine (no drawing): entity, a scene-tree node with position (its centre), size, scale, modifiers, update handlers and touch hooks.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class Entity implements TweenTarget, Effect, Position, TouchArea, Touchable {
    float x, y, width, height, rotation, scaleX = 1, scaleY = 1, alpha = 1, speed, velocityX, velocityY;
    int zIndex;
    boolean visible = true, enabled = true, disposed, flipX, flipY, culling;
    FontOptions color;
    Entity parent;
    final Layer layer;
    final ArrayList<Entity> children = new ArrayList<Entity>();
    final ArrayList<Tween> modifiers = new ArrayList<Tween>();
    final ArrayList<UpdateHandler> handlers = new ArrayList<UpdateHandler>();

    public Entity() {
        this(0, 0);
    }

    public Entity(float x, float y) {
        this(x, y, 0, 0, null);
    }

    public Entity(float x, float y, float width, float height, Layer layer) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.layer = layer;
    }

    // Tree
    public void attachChild(TweenTarget child) {
        Entity e = (Entity) child;
        if (e.parent != null) throw new IllegalStateException("Entity already has a parent");
        e.parent = this;
        children.add(e);
    }

    public void addChild(TweenTarget child) { attachChild(child); }
    public void attach(TweenTarget child) { attachChild(child); }
    public void b(TweenTarget child) { attachChild(child); }
    public void addSprite(TweenTarget child) { attachChild(child); }
    public void attachTo(TweenTarget parent) { ((Entity) parent).attachChild(this); }

    public boolean detachChild(TweenTarget child) {
        if (!children.remove(child)) return false;
        ((Entity) child).parent = null;
        return true;
    }

    public boolean detach(TweenTarget child) { return detachChild(child); }
    public boolean detachSelf() { return parent != null && parent.detachChild(this); }

    public void detachChildren() {
        for (Entity c : children) c.parent = null;
        children.clear();
    }

    public void detachAll() { detachChildren(); }
    public boolean hasParent() { return parent != null; }
    public Entity getParent() { return parent; }
    public int getChildCount() { return children.size(); }
    // Hook run when the entity is attached; nothing to do without drawing.
    public void attachToScene() { }

    public void sortChildren() {
        Collections.sort(children, new Comparator<Entity>() {
            public int compare(Entity a, Entity b) { return a.zIndex - b.zIndex; }
        });
    }

    // Modifiers and update handlers
    public void registerEntityModifier(Tween modifier) {
        ModifierBase m = (ModifierBase) modifier;
        // One instance may run on several entities at once: each further entity runs its own copy.
        if (m.owner != null && m.owner != this) m = m.copy();
        m.owner = this;
        modifiers.add(m);
    }

    public void registerModifier(Tween modifier) { registerEntityModifier(modifier); }
    public void addModifier(Tween modifier) { registerEntityModifier(modifier); }
    public void addTween(Tween modifier) { registerEntityModifier(modifier); }
    public void addAction(Tween modifier) { registerEntityModifier(modifier); }
    public void a(Tween modifier) { registerEntityModifier(modifier); }

    public boolean unregisterEntityModifier(Tween modifier) {
        for (Tween t : modifiers) {
            ModifierBase m = (ModifierBase) t;
            if (m == modifier || m.origin == modifier) {
                release(m);
                return true;
            }
        }
        return false;
    }

    private void release(ModifierBase m) {
        modifiers.remove(m);
        m.owner = null;
    }

    public boolean unregisterModifier(Tween modifier) { return unregisterEntityModifier(modifier); }
    public boolean removeModifier(Tween modifier) { return unregisterEntityModifier(modifier); }

    public void clearEntityModifiers() {
        for (Tween t : modifiers) ((ModifierBase) t).owner = null;
        modifiers.clear();
    }

    public void clearModifiers() { clearEntityModifiers(); }
    public void stopAnimations() { clearEntityModifiers(); }
    public int getModifierCount() { return modifiers.size(); }
    public void registerUpdateHandler(UpdateHandler handler) { handlers.add(handler); }
    public boolean unregisterUpdateHandler(UpdateHandler handler) { return handlers.remove(handler); }
    public void clearUpdateHandlers() { handlers.clear(); }

    // Per-frame update: onManagedUpdate -> o -> update -> onUpdate, whichever a subclass overrides.
    protected void onManagedUpdate(float seconds) { o(seconds); }
    protected void o(float seconds) { update(seconds); }
    protected void update(float seconds) { onUpdate(seconds); }

    protected void onUpdate(float seconds) {
        for (UpdateHandler h : new ArrayList<UpdateHandler>(handlers)) {
            if (handlers.contains(h)) h.onUpdate(seconds);
        }
        for (Tween t : new ArrayList<Tween>(modifiers)) {
            if (!modifiers.contains(t)) continue;
            ModifierBase m = (ModifierBase) t;
            m.step(seconds, this);
            if (m.finished && m.removeOnFinish) release(m);
        }
        for (Entity c : new ArrayList<Entity>(children)) {
            if (c.parent == this) c.onManagedUpdate(seconds);
        }
    }

    // Touch: onAreaTouched -> onTouch -> a(TouchEvent) -> a(gi) -> onAreaTouched(TouchInput).
    public boolean onAreaTouched(TouchEvent event, float localX, float localY) { return onTouch(event, localX, localY); }
    public boolean onTouch(TouchEvent event, float localX, float localY) { return a(event, localX, localY); }
    public boolean a(TouchEvent event, float localX, float localY) { return a((gi) event, localX, localY); }
    public boolean a(gi event, float localX, float localY) { return onAreaTouched((TouchInput) event, localX, localY); }
    public boolean onAreaTouched(TouchInput event, float localX, float localY) { return false; }

    // Local coordinates have their origin at the bottom-left corner; the position is the centre.
    float toLocalX(float sceneX) { return ((parent == null ? sceneX : parent.toLocalX(sceneX)) - x) / scaleX + getWidth() / 2; }
    float toLocalY(float sceneY) { return ((parent == null ? sceneY : parent.toLocalY(sceneY)) - y) / scaleY + getHeight() / 2; }
    float toSceneX(float localX) { float px = x + (localX - getWidth() / 2) * scaleX; return parent == null ? px : parent.toSceneX(px); }
    float toSceneY(float localY) { float py = y + (localY - getHeight() / 2) * scaleY; return parent == null ? py : parent.toSceneY(py); }
    public float getSceneX() { return parent == null ? x : parent.toSceneX(x); }
    public float getSceneY() { return parent == null ? y : parent.toSceneY(y); }

    /**
     * This hit test scales and offsets the point but ignores rotation, whereas a full engine maps
     * scene points through the whole transform, rotation included.
     */
    public boolean contains(float sceneX, float sceneY) {
        float lx = toLocalX(sceneX), ly = toLocalY(sceneY);
        return lx >= 0 && ly >= 0 && lx <= getWidth() && ly <= getHeight();
    }

    // Position and size
    public float getX() { return x; }
    public float getY() { return y; }
    public float g() { return getX(); }
    public float h() { return getY(); }
    public void setPosition(float x, float y) { this.x = x; this.y = y; }
    public void b(float x, float y) { setPosition(x, y); }
    public void setX(float x) { this.x = x; }
    public void setY(float y) { this.y = y; }
    public void a(float x) { setX(x); }
    public void b(float y) { setY(y); }
    public float getWidth() { return width; }
    public float getHeight() { return height; }
    public float i() { return getWidth(); }
    public float k() { return getHeight(); }
    public void setSize(float width, float height) { this.width = width; this.height = height; }
    public void setWidth(float width) { this.width = width; }
    public void setHeight(float height) { this.height = height; }
    public void d(float width) { setWidth(width); }
    public void e(float height) { setHeight(height); }

    // Rotation, scale, alpha, colour
    public float getRotation() { return rotation; }
    public void setRotation(float degrees) { rotation = degrees; }
    public float m() { return getRotation(); }
    public void g(float degrees) { setRotation(degrees); }
    public float getScaleX() { return scaleX; }
    public float getScaleY() { return scaleY; }
    public void setScale(float scale) { setScale(scale, scale); }
    public void setScale(float sx, float sy) { scaleX = sx; scaleY = sy; }
    public void j(float scale) { setScale(scale); }
    public void resetScale() { setScale(1); }
    public float getAlpha() { return alpha; }
    public void setAlpha(float alpha) { this.alpha = alpha; }
    public void n(float alpha) { setAlpha(alpha); }
    public FontOptions getColor() { return color == null ? FontOptions.DEFAULT : color; }
    public void setColor(FontOptions color) { this.color = color; }
    public void setColor(int argb) { setColor(new FontOptions((argb >> 16 & 255) / 255f, (argb >> 8 & 255) / 255f, (argb & 255) / 255f, (argb >>> 24) / 255f)); }
    public void a(FontOptions color) { setColor(color); }
    public void setFontOptions(FontOptions color) { setColor(color); }
    public void setFont(FontOptions color) { setColor(color); }
    public void setOptions(FontOptions color) { setColor(color); }
    public void setPackedColor(int argb) { setColor(argb); }
    public void setRgb(float r, float g, float b) { setColor(new FontOptions(r, g, b)); }
    public void resetColor() { color = null; alpha = 1; }
    // Blend function: nothing to blend without drawing.
    public void i(int source, int destination) { }

    // Visibility, order, flags
    public boolean isVisible() { return visible; }
    public void setVisible(boolean visible) { this.visible = visible; }
    public void a(boolean visible) { setVisible(visible); }
    public boolean c() { return isVisible(); }
    public void show() { setVisible(true); }
    public int getZIndex() { return zIndex; }
    public void setZIndex(int zIndex) { this.zIndex = zIndex; }
    public void m(int zIndex) { setZIndex(zIndex); }
    public void setFlipped(boolean flip) { flipX = flip; }
    public void setFlipX(boolean flip) { flipX = flip; }
    public void setFlipY(boolean flip) { flipY = flip; }
    public void setFlip(boolean flipX, boolean flipY) { this.flipX = flipX; this.flipY = flipY; }
    public void e(boolean flip) { setFlipX(flip); }
    public void d(boolean culling) { this.culling = culling; }
    public boolean isEnabled() { return enabled; }
    public void setEnabled(boolean enabled) { this.enabled = enabled; }
    public float getSpeed() { return speed; }
    public void setSpeed(float speed) { this.speed = speed; }
    public void setVelocity(float vx, float vy) { velocityX = vx; velocityY = vy; }
    public Layer ab() { return layer; }
    /**
     * dispose only sets a flag here; a full engine also frees the entity's vertex buffer.
     */
    public void dispose() { disposed = true; }
    public boolean isDisposed() { return disposed; }

    // Back to the initial look: visible, unrotated, unscaled, default colour; modifiers restart.
    public void reset() {
        visible = true;
        rotation = 0;
        resetScale();
        resetColor();
        for (Tween t : modifiers) ((ModifierBase) t).reset();
    }
}
