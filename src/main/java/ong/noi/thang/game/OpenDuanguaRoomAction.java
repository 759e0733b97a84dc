package ong.noi.thang.game;

import richard.gamestudio.engine.Action;
import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.Packet;
import richard.gamestudio.team.nguyen.duangua.DuanguaActivity;

/**
 * The static fields are set before the switch, with game type 19, and command 1019 is sent first.
 */
class OpenDuanguaRoomAction implements Action {
    @Override
    public void run2() {
        ChooseRoomActivity.activityClass = DuanguaActivity.class;
        ChooseRoomActivity.gameId = 19;
        BaseStudioActivity.session.send(new Packet((short) 1019));
        BaseStudioActivity.instance.startActivityAndFinish(ChooseRoomActivity.class);
        BaseStudioActivity.instance.overridePendingTransition(R.anim.zoom_in, R.anim.hold);
    }
}
