package richard.gamestudio.team.nguyen.duangua;

import richard.gamestudio.engine.MessageListener;
import richard.gamestudio.engine.Packet;

/**
 * 901 (short sessionId): that player left, so the seat is emptied (port of
 * XocdiaActivity.onGameMessage). Runs on the UI thread.
 */
class LeaveHandler implements MessageListener {
	final DuanguaActivity activity;

	LeaveHandler(DuanguaActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onMessage(Packet packet) {
		short sessionId = packet.readShort();
		for (int i = 0; i < DuanguaUtils.playerList.size(); i++) {
			if (((Player) DuanguaUtils.playerList.get(i)).profile.sessionId == sessionId) {
				((Player) DuanguaUtils.playerList.get(i)).setProfile(null);
				break;
			}
		}
	}
}
