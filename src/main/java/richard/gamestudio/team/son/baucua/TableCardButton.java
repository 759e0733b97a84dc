package richard.gamestudio.team.son.baucua;

import unnamed.Layer;
import unnamed.Sprite;
import unnamed.TextureRegion;
import unnamed.TouchEvent;

/**
 * The small table card at the top of the screen. A tap shows or hides the large copy of it in the
 * middle of the screen, which TableDimOverlay dims the table behind.
 */
class TableCardButton extends Sprite {
    final BauCua_Activity activity;

    TableCardButton(BauCua_Activity activity, float x, float y, TextureRegion card, Layer layer) {
        super(x, y, card, layer);
        this.activity = activity;
    }

    @Override
    public boolean onTouch(TouchEvent touch, float x, float y) {
        if (touch.isActionUp())
            activity.tableSprite.setVisible(!activity.tableSprite.isVisible());
        return true;
    }
}
