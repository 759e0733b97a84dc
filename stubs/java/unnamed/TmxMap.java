// Stand-in for the 2D game engine (no drawing): TMX map (map and its first tile layer) as an entity of the map's pixel size.
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Entity sized columns × tileWidth by rows × tileHeight pixels; getLayer returns the first tile
 * layer, or an empty layer when none was read.
 */
public class TmxMap extends Entity {
    final int columns, rows, tileWidth, tileHeight;
    final ArrayList<TmxLayer> layers = new ArrayList<TmxLayer>();
    final ArrayList<MapObjectGroup> objectGroups = new ArrayList<MapObjectGroup>();
    final HashMap<String, String> properties = new HashMap<String, String>();
    final AtlasBase tileset;

    TmxMap(int columns, int rows, int tileWidth, int tileHeight, AtlasBase tileset, Layer layer) {
        super(0, 0, columns * tileWidth, rows * tileHeight, layer);
        this.columns = columns;
        this.rows = rows;
        this.tileWidth = tileWidth;
        this.tileHeight = tileHeight;
        this.tileset = tileset;
    }

    public int getWidthInPixels() { return columns * tileWidth; }
    public int getHeightInPixels() { return rows * tileHeight; }
    public AtlasBase getTileset() { return tileset; }
    public ArrayList<MapObjectGroup> getObjectGroups() { return objectGroups; }
    public HashMap<String, String> getProperties() { return properties; }

    public TmxLayer getLayer() {
        return layers.isEmpty() ? new TmxLayer("", 0, 0, tileWidth, tileHeight, new int[0]) : layers.get(0);
    }
}
