/*
 * A textured sprite whose release, while visible, hides the board effects, sets the game inactive
 * with the flags false and true, and resets the game, in that order.
 */
package richard.gamestudio.team.son.xephinhchiendau;

import unnamed.Layer;
import unnamed.Sprite;
import unnamed.Texture;
import unnamed.TouchEvent;

class ConfirmTouchSprite extends Sprite {

    final XepHinhChienDau_Activity activity;

    ConfirmTouchSprite(XepHinhChienDau_Activity activity, float x, float y, Texture texture, Layer layer) {
        super(x, y, texture, layer);
        this.activity = activity;
    }

    @Override
    public boolean onTouch(TouchEvent event, float touchX, float touchY) {
        if (event.isUp() && isVisible()) {
            activity.hideBoardEffects();
            activity.setGameActive(false, true);
            activity.resetGame();
        } else {
            // Touches that are not a visible release return false and pass on unconsumed.
            return false;
        }
        return true;
    }
}
