/*
 * A sprite that lowers its rotation by 1 on every update.
 */
package richard.gamestudio.team.son.xephinhchiendau;

import unnamed.Layer;
import unnamed.Sprite;
import unnamed.Texture;

class DecrementSprite extends Sprite {

    final XepHinhChienDau_Activity activity;

    DecrementSprite(XepHinhChienDau_Activity activity, float x, float y, Texture texture, Layer layer) {
        super(x, y, texture, layer);
        this.activity = activity;
    }

    @Override
    protected void update(float secondsElapsed) {
        super.update(secondsElapsed);

        // The step is per frame and ignores secondsElapsed, so spin speed follows the frame rate.
        setRotation(getRotation() - 1);
    }
}
