/*
 * Runnable that, if InviteDialogs has a chat-received Action, logs and then runs it; unlike the
 * packet tasks, it passes no data.
 */
package richard.gamestudio.engine;

import android.util.Log;

import unnamed.InviteDialogs;

class ChatReceiveTask implements Runnable {
	
	final CommandDispatcher dispatcher;
	
	ChatReceiveTask(CommandDispatcher dispatcher) {
		this.dispatcher = dispatcher;
	}
	
	@Override
	public void run() {
		if(InviteDialogs.chatReceivedListener != null) {
			Log.e("Chat", "perform S_RECEIVE_MESSAGE_CHAT_FROM_USERID");
			InviteDialogs.chatReceivedListener.run2();
		}
	}
	
}
