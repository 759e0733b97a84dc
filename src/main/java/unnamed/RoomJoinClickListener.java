/*
 * On click, joins the room through ChooseRoomActivity.joinRoom using the shared session, the room
 * id and the password given at construction; it closes no dialog.
 */
package unnamed;

import android.view.View;

import ong.noi.thang.game.ChooseRoomActivity;

import richard.gamestudio.engine.BaseStudioActivity;

class RoomJoinClickListener implements View.OnClickListener {
	private final short roomId;
	private final String password;

	RoomJoinClickListener(short roomId, String password) {
	    this.roomId = roomId;
	    this.password = password;
	}

	@Override
	public void onClick(View v) {
		ChooseRoomActivity.joinRoom(BaseStudioActivity.session, roomId, password);
	}
}
