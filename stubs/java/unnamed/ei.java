// Stand-in for the 2D game engine (no drawing): sprite: an entity sized by its texture region.
package unnamed;

public class ei extends Entity {
    public static final Object K = new Object();
    final Texture region;

    public ei(float x, float y, Texture region, Layer layer) {
        super(x, y, region.getWidth(), region.getHeight(), layer);
        this.region = region;
    }

    public Texture getTextureRegion() { return region; }
    public void a(int zIndex) { setZIndex(zIndex); }
}
