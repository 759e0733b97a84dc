/*
 * A guest-side BaseTable. When onNoMove fires, it posts an InviteGuestRunnable to the UI thread to
 * open the invite dialog; onPlay shows the given player's profile through the activity.
 */
package richard.gamestudio.team.son.xephinhchiendau;

import unnamed.Font;
import unnamed.Layer;
import unnamed.TextureRegion;
import unnamed.UserProfile;

class InviteGuestBoard extends BaseTable {

    final XepHinhChienDau_Activity activity;

    InviteGuestBoard(XepHinhChienDau_Activity activity, boolean flipped, Font style, float dx, float dy, TextureRegion[] pieceTextures, Layer layer,
                     TextureRegion board0, TextureRegion tick, TextureRegion tokens) {
        super(flipped, style, dx, dy, pieceTextures, layer, board0, tick, tokens);
        this.activity = activity;
    }

    @Override
    public void onNoMove() {
        // The dialog is built inside a runnable passed to runOnUiThread, so its creation happens
        // on the Android UI thread.
        activity.runOnUiThread(new InviteGuestRunnable(this));
    }

    @Override
    public void onPlay(UserProfile playerInfo) {
        activity.showPlayerInfo(activity, playerInfo);
    }
}
