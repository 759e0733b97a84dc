/*
 * Runnable bound to one BauCua_Activity that does all its work in a single run call, on whichever
 * thread invokes it, and the server packet goes out before the screen changes.
 */
package richard.gamestudio.team.son.baucua;

import android.content.Intent;

import ong.noi.thang.game.ChooseRoomActivity;
import ong.noi.thang.game.R;
import richard.gamestudio.engine.GameUtils;
import richard.gamestudio.engine.Packet;

/**
 * Sends packet 928, opens ChooseRoomActivity with a random enter animation, then closes the table.
 */
class ExitRoomRunner implements Runnable {
    final BauCua_Activity activity;

    ExitRoomRunner(BauCua_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.network.send(new Packet((short) 928));
        Intent intent = new Intent(activity, ChooseRoomActivity.class);
        // With CLEAR_TOP, an existing ChooseRoomActivity in the task is brought forward and every
        // activity above it is closed.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
        int anims[] = { R.anim.fade_in, R.anim.push_left_in,
                R.anim.push_right_in, R.anim.rotate, R.anim.slide_down,
                R.anim.zoom_in, R.anim.push_bot_in, R.anim.push_top_in };
        // This transition applies to the startActivity call just before it; the outgoing animation
        // is always R.anim.move.
        activity.overridePendingTransition(anims[GameUtils.randomAbs(0, anims.length)], R.anim.move);
        activity.finish();
    }
}
