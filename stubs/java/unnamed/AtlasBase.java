// Stand-in for the 2D game engine (no drawing): texture atlas (keeps its size and sources; nothing is uploaded).
package unnamed;

import java.util.ArrayList;

public class AtlasBase {
    protected final Object manager;
    protected final int width, height;
    protected final ArrayList<Object> sources = new ArrayList<Object>();
    protected boolean loaded;

    public AtlasBase(Object manager, int width, int height) {
        this.manager = manager;
        this.width = width;
        this.height = height;
    }

    public AtlasBase(Object manager, int width, int height, TextureOptions options) {
        this(manager, width, height);
    }

    public int getWidth() { return width; }
    public int getHeight() { return height; }
    public void load() { loaded = true; }
    public void addSource(Object source, int x, int y) { sources.add(source); }
    /**
     * Neither build lays the sources out in a texture or throws here, whereas an engine atlas
     * packs them.
     */
    public void build() { }
    public void build(Color2 builder) throws TextureException { }
    public void setBackground(Color2 builder) { }
    public void clearTextureAtlasSources() { sources.clear(); }
}
