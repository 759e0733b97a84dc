package richard.gamestudio.team.nguyen.duangua;

import richard.gamestudio.engine.BaseStudioActivity;

/**
 * Applies one 917 on the UI thread (port of xocdia.StakesUpdater): every cell whose total
 * grew gets a chip from that seat. The local player's own bets are already on the board
 * (placeBet), so they are not applied twice.
 */
class BetUpdateTask implements Runnable {
	final BetHandler owner;
	private final short sessionId;
	private final long[] totals;

	BetUpdateTask(BetHandler owner, short sessionId, long[] totals) {
		this.owner = owner;
		this.sessionId = sessionId;
		this.totals = totals;
	}

	@Override
	public void run() {
		if (sessionId == BaseStudioActivity.userData.sessionId) {
			return;
		}
		for (int i = 0; i < DuanguaUtils.playerList.size(); i++) {
			Player player = (Player) DuanguaUtils.playerList.get(i);
			if (player.profile.sessionId == sessionId) {
				for (int j = 0; j < totals.length; j++) {
					if (totals[j] > player.bets[j]) {
						owner.activity.updateBetAmount(player, totals, j);
					}
				}
			}
		}
	}
}
