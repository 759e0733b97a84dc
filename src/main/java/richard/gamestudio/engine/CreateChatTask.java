package richard.gamestudio.engine;

import ong.noi.thang.game.ChatState;

class CreateChatTask implements Runnable {
	
	final CommandDispatcher dispatcher;
	
	private final String chatName;
	private final int chatId;
	
	CreateChatTask(CommandDispatcher dispatcher, final String chatName, final int chatId) {
		this.dispatcher = dispatcher;
		this.chatName = chatName;
		this.chatId = chatId;
	}
	
	@Override
	public void run() {
		// Only stores the action, replacing any earlier one; chatId becomes JoinChatTask's amount.
		ChatState.inviteAction = new JoinChatTask(this, this.chatName, this.chatId);
	}
	
}
