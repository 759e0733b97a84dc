/*
 * Action stored by StoreGiftNoticeTask that shows the notice text in a ConfirmDialog on whichever
 * activity is current when it runs.
 */
package richard.gamestudio.engine;

import richard.gamestudio.team.nguyen.ConfirmDialog;

class GiftNoticeAction implements Action {
	
	final StoreGiftNoticeTask owner;
	
	private final String notice;
	private final int giftGold;
	
	GiftNoticeAction(StoreGiftNoticeTask owner, final String notice, final int giftGold) {
		this.owner = owner;
		this.notice = notice;
		this.giftGold = giftGold;
	}
	
	@Override
	public void run2() {
		new ConfirmDialog(BaseStudioActivity.currentActivity, this.notice, null).show();
	}
	
}
