// Stand-in for the 2D game engine (no drawing): TMX object group.
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

public class MapObjectGroup {
    final String name;
    final ArrayList<MapObject> objects = new ArrayList<MapObject>();
    final HashMap<String, String> properties = new HashMap<String, String>();

    MapObjectGroup(String name) {
        this.name = name;
    }

    public String getName() { return name; }
    public ArrayList<MapObject> getObjects() { return objects; }
    public HashMap<String, String> getProperties() { return properties; }
}
