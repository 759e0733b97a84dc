package richard.gamestudio.team.nguyen.duangua;

import richard.gamestudio.engine.Action;
import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.GameUtils;

import unnamed.UserProfile;

/**
 * Runs after readState has parsed 907 (port of xocdia.BoardSetupCallback). The ten seats are made
 * once and kept here, because readState empties playerList; each 907 seats the players in list
 * order, restores their stakes from savedBetList and resumes the countdown from countdownLeft.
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
			seats[i].setProfile(i < DuanguaUtils.profileList.size() ? (UserProfile) DuanguaUtils.profileList.get(i) : null);
			DuanguaUtils.playerList.add(seats[i]);
		}
		activity.board.clear();
		for (int i = 0; i < DuanguaUtils.savedBetList.size(); i++) {
			SeatBets slot = (SeatBets) DuanguaUtils.savedBetList.get(i);
			for (int j = 0; j < seats.length; j++) {
				if (seats[j].profile.sessionId == slot.sessionId) {
					seats[j].bets = slot.bets;
					for (int k = 0; k < slot.bets.length; k++) {
						SpriteChain chain = (SpriteChain) activity.board.betSlots.get(k);
						chain.combo += slot.bets[k];
						chain.middle.setText(GameUtils.formatCount(chain.combo));
						// The local player's own stake, as placeBet keeps it
						if (slot.sessionId == BaseStudioActivity.userData.sessionId) {
							chain.score += slot.bets[k];
							chain.head.setText(GameUtils.formatCount(chain.score));
						}
					}
				}
			}
		}
		activity.board.setMultipliers(DuanguaUtils.multipliers);
		activity.board.refresh();
		activity.betCountdown = DuanguaUtils.countdownLeft;
		activity.finalCountdownTimer.reset();
		activity.finalCountdownTimer.setRepeat(true);
	}
}
