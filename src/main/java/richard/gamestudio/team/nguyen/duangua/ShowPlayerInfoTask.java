package richard.gamestudio.team.nguyen.duangua;

import richard.gamestudio.engine.Action;
import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.Packet;
import richard.gamestudio.team.nguyen.PlayerInfoDialog;

import unnamed.UserProfile;

/**
 * Shows a seated player's info (port of game.ShowPlayerInfoRunnable). Only the table owner
 * (DuanguaUtils.ownerSessionId) gets the kick action, which sends 920 with the player's sessionId.
 */
class ShowPlayerInfoTask implements Runnable, Action {
	final DuanguaActivity activity;
	private final UserProfile player;

	ShowPlayerInfoTask(DuanguaActivity activity, int seat, UserProfile player) {
		this.activity = activity;
		this.player = player;
	}

	@Override
	public void run() {
		if (BaseStudioActivity.userData.sessionId == DuanguaUtils.ownerSessionId) {
			new PlayerInfoDialog(activity, player, this).show();
		} else {
			new PlayerInfoDialog(activity, player).show();
		}
	}

	@Override
	public void run2() {
		Packet p = new Packet((short) 920);
		p.writeShort(player.sessionId);
		BaseStudioActivity.session.send(p);
	}
}
