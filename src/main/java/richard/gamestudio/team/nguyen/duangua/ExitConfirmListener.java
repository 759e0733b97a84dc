/*
 * Confirm action of the exit dialog: it releases the waiting music, sends a packet with code 928
 * on the shared session, clears the shared lists, opens the room chooser and finishes the race
 * activity.
 */
package richard.gamestudio.team.nguyen.duangua;

import ong.noi.thang.game.ChooseRoomActivity;

import richard.gamestudio.engine.Action;
import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.Packet;

class ExitConfirmListener implements Action {

    final ShowExitDialogRunnable owner;

    ExitConfirmListener(ShowExitDialogRunnable parent) {
        owner = parent;
    }

    @Override
    public void run2() {
        owner.activity.waitingMusic.release();
        BaseStudioActivity.session.send(new Packet((short) 928));
        DuanguaUtils.clearLists();
        BaseStudioActivity.instance.startActivityAndFinish(ChooseRoomActivity.class);
        owner.activity.finish();
        // Both calls only ask for a garbage collection, which the runtime may ignore.
        System.gc();
        Runtime.getRuntime().gc();
    }
}
