package richard.gamestudio.engine;

import richard.gamestudio.team.nguyen.ConfirmDialog;

class JoinChatTask implements Action {
	
	final CreateChatTask owner;
	
	private final String chatName;
	private final int amount;
	
	JoinChatTask(CreateChatTask owner, final String chatName, final int amount) {
		this.owner = owner;
		this.chatName = chatName;
		this.amount = amount;
	}
	
	@Override
	public void run2() {
		final ConfirmDialog d = new ConfirmDialog(BaseStudioActivity.currentActivity, this.chatName, null);
		d.show();
	}
	
}
