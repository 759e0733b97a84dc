// Stand-in for the 2D game engine (no drawing): tile layer: gids row by row; cells outside the layer are empty tiles.
package unnamed;

public class TmxLayer {
    final String name;
    final int columns, rows, tileWidth, tileHeight;
    final int[] gids;

    TmxLayer(String name, int columns, int rows, int tileWidth, int tileHeight, int[] gids) {
        this.name = name;
        this.columns = columns;
        this.rows = rows;
        this.tileWidth = tileWidth;
        this.tileHeight = tileHeight;
        this.gids = gids;
    }

    public String getName() { return name; }

    public TmxTile getTile(int index) {
        if (index < 0 || index >= gids.length || columns == 0) {
            return new TmxTile(0, 0, 0, tileWidth, tileHeight);
        }
        return new TmxTile(gids[index], index % columns * tileWidth, index / columns * tileHeight, tileWidth, tileHeight);
    }
}
