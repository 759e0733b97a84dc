/*
 * Leads to room selection for game id 24. It sets ChooseRoomActivity's class and id statics, sends
 * command 1026 with no body, and then starts the room screen.
 */
package ong.noi.thang.game;

import richard.gamestudio.engine.Action;
import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.Packet;
import richard.gamestudio.team.nguyen.xocdia.XocdiaActivity;

class OpenXocDiaRoomAction implements Action {
    @Override
    public void run2() {
        ChooseRoomActivity.activityClass = XocdiaActivity.class;
        ChooseRoomActivity.gameId = 24;
        BaseStudioActivity.session.send(new Packet((short) 1026));
        BaseStudioActivity.instance.startActivityAndFinish(ChooseRoomActivity.class);
        BaseStudioActivity.instance.overridePendingTransition(R.anim.zoom_in, R.anim.hold);
    }
}
