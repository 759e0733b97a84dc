package richard.gamestudio.engine;

import ong.noi.thang.game.ChatState;

class StoreGiftNoticeTask implements Runnable {
	
	final CommandDispatcher dispatcher;
	
	private final String notice;
	private final int giftGold;
	
	StoreGiftNoticeTask(CommandDispatcher dispatcher, final String notice, final int giftGold) {
		this.dispatcher = dispatcher;
		this.notice = notice;
		this.giftGold = giftGold;
	}
	
	@Override
	public void run() {
		// Only stores the action, replacing any earlier one; giftGold is passed on to GiftNoticeAction.
		ChatState.inviteAction = new GiftNoticeAction(this, this.notice, this.giftGold);
	}
	
}
