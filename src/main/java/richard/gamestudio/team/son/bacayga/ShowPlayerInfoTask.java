package richard.gamestudio.team.son.bacayga;

import android.content.Context;

import richard.gamestudio.engine.Action;
import richard.gamestudio.team.nguyen.PlayerInfoDialog;

import unnamed.UserProfile;

class ShowPlayerInfoTask implements Runnable {
    final TableBaseActivity activity;
    private final Context context;
    private final UserProfile profile;

    ShowPlayerInfoTask(TableBaseActivity host, Context ctx, UserProfile target) {
        this.activity = host;
        this.context = ctx;
        this.profile = target;
    }

    @Override
    public void run() {
        // The kick action is offered only while the local seat holds the owner. currentSeat must already
        // be set by applyRoomState.
        Action callback = activity.currentSeat.isOwner ? new KickCallback(this, profile) : null;
        PlayerInfoDialog dialog = new PlayerInfoDialog(context, profile, callback);
        dialog.show();
    }
}
