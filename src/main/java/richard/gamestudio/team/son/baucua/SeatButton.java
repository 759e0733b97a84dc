package richard.gamestudio.team.son.baucua;

import richard.gamestudio.team.nguyen.Dialog_InvitePlayer;
import richard.gamestudio.team.son.PlayerSprite;

import unnamed.Font;
import unnamed.GameEngine;
import unnamed.Layer;
import unnamed.TextureRegion;
import unnamed.TouchEvent;

/**
 * A seat. A tap on a taken seat shows the player's info (with a kick for the ready seat); a tap on
 * an empty seat opens the invite dialog on the UI thread. Taps on any seat within 2000 ms of the
 * last one are ignored.
 */
class SeatButton extends PlayerSprite implements Runnable {
    final BauCua_Activity activity;

    SeatButton(BauCua_Activity activity, GameEngine engine, float x, float y, TextureRegion avatar,
                 TextureRegion frame, TextureRegion badge, TextureRegion loss, TextureRegion gain,
                 TextureRegion popup, TextureRegion background, Font font, Layer layer) {
        super(engine, x, y, avatar, frame, badge, loss, gain, popup, background, font, layer);
        this.activity = activity;
    }

    @Override
    public boolean onAreaTouched(TouchEvent touch, float x, float y) {
        if (!touch.isActionUp())
            return super.onAreaTouched(touch, x, y);
        if (System.currentTimeMillis() - activity.lastSeatTap >= 2000L) {
            activity.lastSeatTap = System.currentTimeMillis();
            if (occupied)
                activity.showSeatInfo(this);
            else
                activity.runOnUiThread(this);
        }
        return true;
    }

    @Override
    public void run() {
        new Dialog_InvitePlayer(activity, activity.tableInfo.name).showDialog();
    }
}
