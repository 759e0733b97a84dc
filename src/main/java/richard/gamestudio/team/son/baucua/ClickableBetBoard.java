package richard.gamestudio.team.son.baucua;

import unnamed.Font;
import unnamed.Layer;
import unnamed.Scene;
import unnamed.TextureRegion;

/**
 * Bau Cua's chip selector on the first table sprite: a chip is selected only while betting is open
 * and the local player can afford it.
 */
class ClickableBetBoard extends BetBoard {
    final BauCua_Activity activity;

    ClickableBetBoard(BauCua_Activity activity, Scene scene, Font font, TextureRegion sprites[], TextureRegion chipSheet,
                      float x, float y, Layer layer) {
        super(font, sprites[0], chipSheet, x, y, layer);
        this.activity = activity;
    }

    @Override
    public void onClick(int index) {
        if (activity.isBettingOpen && activity.localSeat != null
                && activity.localSeat.playerInfo.gold >= BauCua_Activity.betAmounts[index])
            select(index);
    }
}
