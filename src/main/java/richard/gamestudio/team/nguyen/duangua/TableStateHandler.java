package richard.gamestudio.team.nguyen.duangua;

import richard.gamestudio.engine.Action;
import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.GameUtils;

import unnamed.UserProfile;

/**
 * Runs after readState has parsed 907 (port of xocdia.BoardSetupCallback). The ten seats are made
 * once and kept here, because readState empties playerList; each 907 seats the players in list
 * order, restores their stakes from extraList and resumes the countdown from frameCount.
 */
class TableStateHandler implements Action {
	final DuanguaActivity activity;
	private final Player[] seats = new Player[10];

	TableStateHandler(DuanguaActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run2() {
		for (int i = 0; i < seats.length; i++) {
			if (seats[i] == null) {
				seats[i] = new Player(activity, activity.layout.slotPositions[i]);
				activity.scene.attachChild(seats[i]);
			}
			seats[i].setProfile(i < DuanguaUtils.upperList.size() ? (UserProfile) DuanguaUtils.upperList.get(i) : null);
			DuanguaUtils.playerList.add(seats[i]);
		}
		activity.board.clear();
		for (int i = 0; i < DuanguaUtils.extraList.size(); i++) {
			SaveSlot slot = (SaveSlot) DuanguaUtils.extraList.get(i);
			for (int j = 0; j < seats.length; j++) {
				if (seats[j].profile.sessionId == slot.key) {
					seats[j].bets = slot.timestamps;
					for (int k = 0; k < slot.timestamps.length; k++) {
						SpriteChain chain = (SpriteChain) activity.board.betSlots.get(k);
						chain.combo += slot.timestamps[k];
						chain.middle.setText(GameUtils.formatCount(chain.combo));
						// The local player's own stake, as placeBet keeps it
						if (slot.key == BaseStudioActivity.userData.sessionId) {
							chain.score += slot.timestamps[k];
							chain.head.setText(GameUtils.formatCount(chain.score));
						}
					}
				}
			}
		}
		activity.board.setCounters(DuanguaUtils.counters);
		activity.board.refresh();
		activity.betCountdown = DuanguaUtils.frameCount;
		activity.finalCountdownTimer.reset();
		activity.finalCountdownTimer.setRepeat(true);
	}
}
