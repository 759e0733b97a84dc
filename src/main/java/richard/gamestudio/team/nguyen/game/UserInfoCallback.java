/*
 * Action that onCreateScene installs as ChatState.noticeAction. run2 walks every seat and skips
 * empty ones. For each seat showing the local user, it replaces the gold label with the stored
 * total from userData rather than adding a delta, then plays a short scale animation.
 */
package richard.gamestudio.team.nguyen.game;

import richard.gamestudio.engine.Action;
import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.GameUtils;

class UserInfoCallback implements Action {
	final NguyenBaseGame game;
	UserInfoCallback(NguyenBaseGame game) {
		this.game = game;
	}

    @Override
    public void run2() {
        for(int i = 0; i<GameState.seats.size(); i++) {
        	// Every seat showing the local user gets the stored gold formatted with formatCount.
        	if(GameState.seats.get(i).player != null && GameState.seats.get(i).player.userId == BaseStudioActivity.userData.userId) {
        		GameState.seats.get(i).goldLabel.setText(GameUtils.formatCount(BaseStudioActivity.userData.gold));
        		GameHelper.playScaleAnimation(GameState.seats.get(i).goldLabel, 0.2f);
        	}
        }
    }
}
