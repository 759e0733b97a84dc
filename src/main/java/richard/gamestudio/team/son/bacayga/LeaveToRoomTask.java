/*
 * Runnable that moves the player from a table back to the room list: it sends packet 928 over the
 * table activity's connection, starts ChooseRoomActivity with clear-top and new-task flags,
 * applies a random entry animation with R.anim.move as exit, then finishes the table activity and
 * asks twice for garbage collection.
 */
package richard.gamestudio.team.son.bacayga;

import android.content.Intent;

import ong.noi.thang.game.ChooseRoomActivity;
import ong.noi.thang.game.R;
import richard.gamestudio.engine.GameUtils;
import richard.gamestudio.engine.Packet;

class LeaveToRoomTask implements Runnable {

    final TableBaseActivity activity;

    LeaveToRoomTask(TableBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.connection.send(new Packet((short) 928));
        Intent intent = new Intent(activity, ChooseRoomActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
        int anims[] = { R.anim.fade_in, R.anim.push_left_in,
                R.anim.push_right_in, R.anim.rotate, R.anim.slide_down,
                R.anim.zoom_in, R.anim.push_bot_in, R.anim.push_top_in };
        int i = GameUtils.randomAbs(0, anims.length);
        // Called right after startActivity, as Android requires for overridePendingTransition to
        // affect that transition.
        activity.overridePendingTransition(anims[i], R.anim.move);

        activity.finish();
        System.gc();
        Runtime.getRuntime().gc();
    }
}
