package richard.gamestudio.team.nguyen.duangua;

import richard.gamestudio.engine.Action;

/**
 * 916: DuanguaUtils.ownerSessionId now holds the new table owner's sessionId; only that seat shows the
 * owner marker (port of XocdiaActivity.onGameStateChanged).
 */
class OwnerHandler implements Action {
	final DuanguaActivity activity;

	OwnerHandler(DuanguaActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run2() {
		for (int i = 0; i < DuanguaUtils.playerList.size(); i++) {
			Player player = (Player) DuanguaUtils.playerList.get(i);
			player.ownerMarker.setVisible(player.profile.sessionId != -1 && player.profile.sessionId == DuanguaUtils.ownerSessionId);
		}
	}
}
