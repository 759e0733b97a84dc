/*
 * Opens room selection for game id 25. It stores the activity class and game id in
 * ChooseRoomActivity's statics, sends an empty command 1021, then starts that screen with a zoom.
 */
package ong.noi.thang.game;

import richard.gamestudio.engine.Action;
import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.Packet;
import richard.gamestudio.team.son.xephinhchiendau.XepHinhChienDau_Activity;

class OpenXepHinhRoomAction implements Action {
    @Override
    public void run2() {
        ChooseRoomActivity.activityClass = XepHinhChienDau_Activity.class;
        ChooseRoomActivity.gameId = 25;
        BaseStudioActivity.session.send(new Packet((short) 1021));
        BaseStudioActivity.instance.startActivityAndFinish(ChooseRoomActivity.class);
        BaseStudioActivity.instance.overridePendingTransition(R.anim.zoom_in, R.anim.hold);
    }
}
