/*
 * Opens room selection for game id 1. It sets ChooseRoomActivity's activity class and game id
 * first, sends an empty command 1018, then starts that screen with a zoom transition.
 */
package ong.noi.thang.game;

import richard.gamestudio.engine.Action;
import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.Packet;
import richard.gamestudio.team.son.tienlenmiennam.TienLenMienNam_Activity;

class OpenTienLenRoomAction implements Action {
    @Override
    public void run2() {
        ChooseRoomActivity.activityClass = TienLenMienNam_Activity.class;
        ChooseRoomActivity.gameId = 1;
        BaseStudioActivity.session.send(new Packet((short) 1018));
        BaseStudioActivity.instance.startActivityAndFinish(ChooseRoomActivity.class);
        BaseStudioActivity.instance.overridePendingTransition(R.anim.zoom_in, R.anim.hold);
    }
}
