package unnamed;

import android.view.View;

import ong.noi.thang.game.ChooseRoomActivity;

import richard.gamestudio.engine.BaseStudioActivity;

/**
 * Joins a captured room through the session that is current at click time.
 */
class RoomJoinClickListener implements View.OnClickListener {
	private final short roomId;
	private final String roomName;

	RoomJoinClickListener(short roomId, String roomName) {
	    this.roomId = roomId;
	    this.roomName = roomName;
	}

	@Override
	public void onClick(View v) {
		ChooseRoomActivity.joinRoom(BaseStudioActivity.session, roomId, roomName);
	}
}
