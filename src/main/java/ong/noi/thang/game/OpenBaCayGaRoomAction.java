package ong.noi.thang.game;

import richard.gamestudio.engine.Action;
import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.Packet;
import richard.gamestudio.team.son.bacayga.BaCayGa_Activity;

/**
 * The static fields are set before the switch, with game type 14, and command 1015 is sent first.
 */
class OpenBaCayGaRoomAction implements Action {
    @Override
    public void run2() {
        ChooseRoomActivity.activityClass = BaCayGa_Activity.class;
        ChooseRoomActivity.gameId = 14;
        BaseStudioActivity.session.send(new Packet((short) 1015));
        BaseStudioActivity.instance.startActivityAndFinish(ChooseRoomActivity.class);
        BaseStudioActivity.instance.overridePendingTransition(R.anim.zoom_in, R.anim.hold);
    }
}
