/*
 * Runnable that shows the out-of-gold confirm dialog asking the player to top up. OK runs an empty
 * action, and the second button is given null.
 */
package richard.gamestudio.team.nguyen.duangua;

import richard.gamestudio.engine.Action;
import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.team.nguyen.ConfirmDialog;

class OutOfGoldTask implements Runnable {
	@Override
	public void run() {
		Action firstAction = new OutOfGoldOkListener(this);
				
		Action secondAction = new OutOfGoldLaterListener(this);
		
		(new ConfirmDialog(BaseStudioActivity.currentActivity, "Bạn đã hết gold! Hãy nạp thêm để chơi tiếp!!", "OK", "Lúc khác", firstAction, null)).show();
	}
}
