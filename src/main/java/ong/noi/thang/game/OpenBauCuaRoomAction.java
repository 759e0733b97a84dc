/*
 * Switches to room selection for game id 10. The target activity class and game id go into
 * ChooseRoomActivity's statics before that screen starts, and command 1011 is sent with no body.
 */
package ong.noi.thang.game;

import richard.gamestudio.engine.Action;
import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.Packet;
import richard.gamestudio.team.son.baucua.BauCua_Activity;

class OpenBauCuaRoomAction implements Action {
    @Override
    public void run2() {
        ChooseRoomActivity.activityClass = BauCua_Activity.class;
        ChooseRoomActivity.gameId = 10;
        BaseStudioActivity.session.send(new Packet((short) 1011));
        BaseStudioActivity.instance.startActivityAndFinish(ChooseRoomActivity.class);
        BaseStudioActivity.instance.overridePendingTransition(R.anim.zoom_in, R.anim.hold);
    }
}
