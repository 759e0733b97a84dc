/*
 * Runnable that runs the friend-removed Action held in InviteDialogs, and does nothing if none is
 * set.
 */
package richard.gamestudio.engine;

import unnamed.InviteDialogs;

class FriendRemovedTask implements Runnable {
	
	final CommandDispatcher dispatcher;
	
	FriendRemovedTask(CommandDispatcher dispatcher) {
		this.dispatcher = dispatcher;
	}
	
	@Override
	public void run() {
		if(InviteDialogs.friendRemovedListener != null) {
			InviteDialogs.friendRemovedListener.run2();
		}
	}
	
}
