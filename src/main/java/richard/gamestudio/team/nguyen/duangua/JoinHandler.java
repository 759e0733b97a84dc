package richard.gamestudio.team.nguyen.duangua;

import richard.gamestudio.engine.Action;

/**
 * 900: the player readUserJoin left in DuanguaActivity.joinedPlayer takes the first empty seat
 * (port of XocdiaActivity.onPlayerEntered). With every seat taken the player is not shown.
 */
class JoinHandler implements Action {
	final DuanguaActivity activity;

	JoinHandler(DuanguaActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run2() {
		for (int i = 0; i < DuanguaUtils.playerList.size(); i++) {
			if (((Player) DuanguaUtils.playerList.get(i)).profile.sessionId == -1) {
				((Player) DuanguaUtils.playerList.get(i)).setProfile(DuanguaActivity.joinedPlayer);
				break;
			}
		}
	}
}
