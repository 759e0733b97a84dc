/*
 * Applies a packet's gold change to the matching seat. For the local user, the amount is added to
 * BaseStudioActivity.userData; for another player, it is added to that player's profile, and the
 * packet's message is shown in a share dialog on the UI thread. Either way, the seat's label is
 * updated with a pop.
 */
package richard.gamestudio.team.nguyen.duangua;

import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.GameUtils;
import richard.gamestudio.engine.MessageListener;
import richard.gamestudio.engine.Packet;

class ScoreMessageListener implements MessageListener {
	final DuanguaActivity activity;

	ScoreMessageListener(DuanguaActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onMessage(Packet packet) {
		// Reads must follow the packet's field order, so the skipped short and two longs are still
		// read: short, userId, message, amount, long, long.
		packet.readShort();
		int userId = packet.readInt();
		String message = packet.readString();
		long amount = packet.readLong();
		packet.readLong();
		packet.readLong();
		for (int i = 0; i < DuanguaUtils.playerList.size(); i++) {
			if (((Player)DuanguaUtils.playerList.get(i)).profile.userId == userId && userId == BaseStudioActivity.userData.userId) {
				// For example, gold 1000 with amount 500 becomes 1500; a negative amount lowers
				// it.
				BaseStudioActivity.userData.gold += amount;
				activity.board.refresh();
				((Player)DuanguaUtils.playerList.get(i)).goldLabel.setText(GameUtils.formatCount(BaseStudioActivity.userData.gold));
				DuanguaUtils.applyScaleEffect(((Player)DuanguaUtils.playerList.get(i)).goldLabel, 0.2f);
			}
			else if (((Player)DuanguaUtils.playerList.get(i)).profile.userId == userId) {
				((Player)DuanguaUtils.playerList.get(i)).profile.gold += amount;
				((Player)DuanguaUtils.playerList.get(i)).goldLabel.setText(GameUtils.formatCount(((Player)DuanguaUtils.playerList.get(i)).profile.gold));
				DuanguaUtils.applyScaleEffect(((Player)DuanguaUtils.playerList.get(i)).goldLabel, 0.2f);
				
				BaseStudioActivity.currentActivity.runOnUiThread(new ShareDialogTask(this, message));
			}
		}
		
		activity.board.refresh();
	}
}
