package richard.gamestudio.team.son.baucua;

import unnamed.Layer;
import unnamed.Scene;
import unnamed.Sprite;
import unnamed.TextureRegion;

/**
 * The table's corner menu: a trim piece in each screen corner, edge strips along the top and the
 * bottom, and four buttons: 0 back (top left), 1 settings (top right), 2 table chat (bottom left)
 * and 3 global chat (bottom right). Callers keep no reference, so everything is attached and
 * registered here. All buttons share one click throttle, timestamp and holdMs.
 */
public abstract class CornerPanel {
    public long timestamp;
    public long holdMs = 500L;
    public CornerButton globalChatButton;

    public CornerPanel(Scene scene, float width, float height, TextureRegion corner, TextureRegion edge,
                       TextureRegion chat, TextureRegion chatGlobal, TextureRegion setting, TextureRegion back,
                       Layer layer) {
        float cornerX = corner.getWidth() / 2.0F;
        float cornerY = corner.getHeight() / 2.0F;
        // Each corner piece is mirrored to face the screen centre; y points up.
        for (int index = 0; index < 4; index++) {
            Sprite piece = new Sprite(index % 2 == 0 ? cornerX : width - cornerX,
                    index < 2 ? height - cornerY : cornerY, corner, layer);
            piece.setFlip(index % 2 == 1, index >= 2);
            scene.attachChild(piece);
        }
        for (float x = corner.getWidth() + edge.getWidth() / 2.0F; x < width - corner.getWidth(); x += edge.getWidth()) {
            scene.attachChild(new Sprite(x, height - edge.getHeight() / 2.0F, edge, layer));
            Sprite bottom = new Sprite(x, edge.getHeight() / 2.0F, edge, layer);
            bottom.setFlipY(true);
            scene.attachChild(bottom);
        }
        globalChatButton = new CornerButton(this, (byte) 3, false, width - cornerX, cornerY, chatGlobal, layer);
        CornerButton buttons[] = {
                new CornerButton(this, (byte) 0, false, cornerX, height - cornerY, back, layer),
                new CornerButton(this, (byte) 1, false, width - cornerX, height - cornerY, setting, layer),
                new CornerButton(this, (byte) 2, false, cornerX, cornerY, chat, layer),
                globalChatButton };
        for (int index = 0; index < buttons.length; index++) {
            scene.attachChild(buttons[index]);
            scene.registerTouchArea(buttons[index]);
        }
    }

    public abstract void onClick(CornerButton button);
}
