package richard.gamestudio.team.son.baucua;

import unnamed.DimOverlay;
import unnamed.Layer;

/**
 * Full-screen dim layer; it is shown exactly while the large table card is shown.
 */
class TableDimOverlay extends DimOverlay {
    final BauCua_Activity activity;

    TableDimOverlay(BauCua_Activity activity, float x, float y, float width, float height, Layer layer) {
        super(x, y, width, height, layer);
        this.activity = activity;
        setVisible(false);
    }

    @Override
    protected void onManagedUpdate(float seconds) {
        setVisible(activity.tableSprite.isVisible());
        super.onManagedUpdate(seconds);
    }
}
