package richard.gamestudio.team.nguyen.duangua;

import richard.gamestudio.engine.Action;
import richard.gamestudio.engine.GameUtils;

/**
 * Runs when another player's winnings have flown to the seat: the seat takes the balance from the
 * 968 result line.
 */
class PlayerRewardAction implements Action {
	final DuanguaActivity activity;
	private final Player player;
	private final long balance;

	PlayerRewardAction(DuanguaActivity activity, Player player, long balance) {
		this.activity = activity;
		this.player = player;
		this.balance = balance;
	}

	@Override
	public void run2() {
		player.profile.gold = balance;
		player.goldLabel.setText(GameUtils.formatCount(balance));
		DuanguaUtils.applyScaleEffect(player.goldLabel, 0.2f);
	}
}
