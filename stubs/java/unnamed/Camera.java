// Stand-in for the 2D game engine (no drawing): camera: the visible part of the scene (y up), its HUD, bounds and chased entity.
package unnamed;

/**
 * Renders nothing and sets up no projection. It keeps only the visible rectangle, its bounds, the
 * HUD and a chased entity, and onUpdate recentres the camera on that entity each tick.
 */
public class Camera {
    float xMin, yMin, boundsXMin, boundsYMin, boundsXMax, boundsYMax;
    final float width, height;
    boolean boundsEnabled;
    EngineHelper hud;
    Entity chase;

    public Camera(float x, float y, float width, float height) {
        xMin = x;
        yMin = y;
        this.width = width;
        this.height = height;
    }

    public void setHud(EngineHelper hud) { this.hud = hud; }
    public void attachHud(EngineHelper hud) { setHud(hud); }
    public void setEngineHelper(EngineHelper hud) { setHud(hud); }
    public EngineHelper getHud() { return hud; }
    public float getXMin() { return xMin; }
    public float getYMin() { return yMin; }
    public float getWidth() { return width; }
    public float getHeight() { return height; }
    public float getCenterX() { return xMin + width / 2; }
    public float getCenterY() { return yMin + height / 2; }

    public void setCenter(float cx, float cy) {
        if (boundsEnabled) {
            cx = clamp(cx, boundsXMin, boundsXMax, width / 2);
            cy = clamp(cy, boundsYMin, boundsYMax, height / 2);
        }
        xMin = cx - width / 2;
        yMin = cy - height / 2;
    }

    private static float clamp(float c, float min, float max, float half) {
        return max - min < 2 * half ? (min + max) / 2 : Math.max(min + half, Math.min(max - half, c));
    }

    public void setBounds(float xMin, float yMin, float xMax, float yMax) {
        boundsXMin = xMin;
        boundsYMin = yMin;
        boundsXMax = xMax;
        boundsYMax = yMax;
    }

    public void setBoundsEnabled(boolean enabled) { boundsEnabled = enabled; }
    public void setChaseEntity(TweenTarget entity) { chase = (Entity) entity; }

    // Engine tick: HUD update, then follow the chased entity.
    void onUpdate(float seconds) {
        if (hud != null) hud.onManagedUpdate(seconds);
        if (chase != null) setCenter(chase.getSceneX(), chase.getSceneY());
    }
}
