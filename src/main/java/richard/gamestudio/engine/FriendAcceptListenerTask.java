/*
 * Runnable that carries one packet and, when run, hands it to the friend-accept listener in
 * InviteDialogs; with none set, the packet is dropped.
 */
package richard.gamestudio.engine;

import unnamed.InviteDialogs;

class FriendAcceptListenerTask implements Runnable {
	
	final CommandDispatcher dispatcher;
	
	private final Packet packet;
	
	FriendAcceptListenerTask(CommandDispatcher dispatcher, final Packet packet) {
		this.dispatcher = dispatcher;
		this.packet = packet;
	}
	
	@Override
	public void run() {
		if(InviteDialogs.friendAcceptListener != null) {
			InviteDialogs.friendAcceptListener.onMessage(this.packet);
		}
	}
	
}
