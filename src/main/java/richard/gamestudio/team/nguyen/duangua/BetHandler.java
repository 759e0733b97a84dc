package richard.gamestudio.team.nguyen.duangua;

import richard.gamestudio.engine.MessageListener;
import richard.gamestudio.engine.Packet;

/**
 * 917 (short sessionId, 15 longs: that player's running total on each cell). It arrives on the
 * network thread, so the packet is read here and the scene is changed on the UI thread
 * (port of XocdiaMessageHandler 917).
 */
class BetHandler implements MessageListener {
	final DuanguaActivity activity;

	BetHandler(DuanguaActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onMessage(Packet packet) {
		short sessionId = packet.readShort();
		long[] totals = new long[15];
		for (int i = 0; i < totals.length; i++) {
			totals[i] = packet.readLong();
		}
		activity.runOnUiThread(new BetUpdateTask(this, sessionId, totals));
	}
}
