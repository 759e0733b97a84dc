/*
 * Runnable that carries one packet and passes it to the user-online listener in InviteDialogs when
 * run; with none set, the packet is dropped.
 */
package richard.gamestudio.engine;

import unnamed.InviteDialogs;

class UserOnlineListenerTask implements Runnable {
	
	final CommandDispatcher dispatcher;
	
	private final Packet packet;
	
	UserOnlineListenerTask(CommandDispatcher dispatcher, final Packet packet) {
		this.dispatcher = dispatcher;
		this.packet = packet;
	}
	
	@Override
	public void run() {
		if(InviteDialogs.userOnlineListener != null) {
			InviteDialogs.userOnlineListener.onMessage(this.packet);
		}
	}
	
}
