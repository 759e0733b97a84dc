// Stand-in for the 2D game engine (no drawing): scene: root entity with touch areas and a scene touch listener.
package unnamed;

import java.util.ArrayList;

public class Scene extends Entity {
    final ArrayList<Entity> touchAreas = new ArrayList<Entity>();
    SceneTouchListener touchListener;
    SceneBackground background;

    public void registerTouchArea(dv area) { touchAreas.add((Entity) area); }
    public void addTouchArea(dv area) { registerTouchArea(area); }
    public void a(dv area) { registerTouchArea(area); }
    public boolean unregisterTouchArea(dv area) { return touchAreas.remove(area); }
    public void setOnSceneTouchListener(SceneTouchListener listener) { touchListener = listener; }
    public void setBackground(SceneBackground background) { this.background = background; }
    public SceneBackground getBackground() { return background; }
    // Re-orders the children by z-index.
    public void refresh() { sortChildren(); }

    // The last registered area that contains the point gets it first; the first true stops it.
    boolean dispatchTouch(TouchEvent event) {
        ArrayList<Entity> areas = new ArrayList<Entity>(touchAreas);
        for (int i = areas.size() - 1; i >= 0; i--) {
            Entity area = areas.get(i);
            if (area.contains(event.getX(), event.getY())
                    && area.onAreaTouched(event, area.toLocalX(event.getX()), area.toLocalY(event.getY()))) return true;
        }
        return touchListener != null && touchListener.onSceneTouchEvent(this, event);
    }
}
