package richard.gamestudio.team.nguyen.duangua;

import richard.gamestudio.engine.Action;
import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.GameUtils;

/**
 * Runs when the local player's winnings have flown to the seat: shows the user's gold (credited
 * by 972) and re-dims the chips (port of xocdia.SeatAnimationCallback).
 */
class SelfRewardAction implements Action {
	final DuanguaActivity activity;
	private final Player player;

	SelfRewardAction(DuanguaActivity activity, Player player) {
		this.activity = activity;
		this.player = player;
	}

	@Override
	public void run2() {
		player.goldLabel.setText(GameUtils.formatCount(BaseStudioActivity.userData.gold));
		DuanguaUtils.applyScaleEffect(player.goldLabel, 0.2f);
		activity.board.refresh();
	}
}
