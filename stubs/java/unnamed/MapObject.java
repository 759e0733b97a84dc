// Stand-in for the 2D game engine (no drawing): object of a TMX object group (pixel position, top-left origin).
package unnamed;

import java.util.HashMap;

public class MapObject {
    final String name, type;
    final int x, y, width, height;
    final HashMap<String, String> properties = new HashMap<String, String>();

    MapObject(String name, String type, int x, int y, int width, int height) {
        this.name = name;
        this.type = type;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public String getName() { return name; }
    public String getType() { return type; }
    public int getX() { return x; }
    public int getY() { return y; }
    public int getWidth() { return width; }
    public int getHeight() { return height; }
    public HashMap<String, String> getProperties() { return properties; }
}
