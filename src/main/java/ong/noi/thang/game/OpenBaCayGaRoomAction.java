package ong.noi.thang.game;

import richard.gamestudio.engine.Action;
import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.Packet;
import richard.gamestudio.team.son.bacayga.BaCayGa_Activity;

/**
 * This action does not set gameType, unlike the other room actions, so ChooseRoomActivity keeps
 * its previous value.
 */
class OpenBaCayGaRoomAction implements Action {
    @Override
    public void run2() {
        ChooseRoomActivity.activityClass = BaCayGa_Activity.class;
        BaseStudioActivity.session.send(new Packet((short) 1015));
        BaseStudioActivity.instance.startActivityAndFinish(ChooseRoomActivity.class);
        BaseStudioActivity.instance.overridePendingTransition(R.anim.zoom_in, R.anim.hold);
    }
}
