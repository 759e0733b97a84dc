/*
 * A sized, textureless touch area that, when released while visible, hides the board effects,
 * marks the game inactive with the flags false and true, and then resets the game.
 */
package richard.gamestudio.team.son.xephinhchiendau;

import unnamed.BaseEntity;
import unnamed.Layer;
import unnamed.TouchEvent;

class ConfirmRectSprite extends BaseEntity {

    final XepHinhChienDau_Activity activity;

    ConfirmRectSprite(XepHinhChienDau_Activity activity, float x, float y, float width,
                      float height, Layer layer) {
        super(x, y, width, height, layer);
        this.activity = activity;
    }

    @Override
    public boolean onTouch(TouchEvent event, float touchX, float touchY) {
        // Every other event, including a release while hidden, returns false so the touch is not
        // consumed.
        if (event.isUp() && isVisible()) {
            activity.hideBoardEffects();
            activity.setGameActive(false, true);
            activity.resetGame();
        } else {
            return false;
        }
        return true;
    }
}
