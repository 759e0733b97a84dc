/*
 * Sprite that records its starting x in startX and attaches itself to scene.root during
 * construction, so scene must be non-null.
 */
package unnamed;

public class SpriteActor extends SpriteBase {
    public float startX;
    public Horse scene;

    public SpriteActor(Horse scene,float x, float y, TextureRegion sprite, Layer layer) {
        super(x, y, sprite, layer);
        this.scene=scene;
        startX=x;
        attachTo(scene.root);
    }
}
