/*
 * Action that shows the local user's current gold, read from BaseStudioActivity.userData, on that
 * user's seat label with a short pop. It does not change any gold itself.
 */
package richard.gamestudio.team.nguyen.duangua;

import richard.gamestudio.engine.Action;
import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.GameUtils;

class GoldRefreshListener implements Action {
	
	final DuanguaActivity activity;
	GoldRefreshListener(DuanguaActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void run2() {
		for (int i = 0; i < DuanguaUtils.playerList.size(); i++) {
			// Checks every seat, so each entry with the local userId is refreshed.
			if (((Player)DuanguaUtils.playerList.get(i)).profile.userId == BaseStudioActivity.userData.userId) {
				((Player)DuanguaUtils.playerList.get(i)).goldLabel.setText(GameUtils.formatCount(BaseStudioActivity.userData.gold));
				DuanguaUtils.applyScaleEffect(((Player)DuanguaUtils.playerList.get(i)).goldLabel, 0.2f);
			}
		}
	}
}
