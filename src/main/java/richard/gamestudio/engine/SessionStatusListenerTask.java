/*
 * Runnable that carries one packet and passes it to the session-status listener in InviteDialogs
 * when run; with none set, the packet is dropped.
 */
package richard.gamestudio.engine;

import unnamed.InviteDialogs;

class SessionStatusListenerTask implements Runnable {
	
	final CommandDispatcher dispatcher;
	
	private final Packet packet;
	
	SessionStatusListenerTask(CommandDispatcher dispatcher, final Packet packet) {
		this.dispatcher = dispatcher;
		this.packet = packet;
	}
	
	@Override
	public void run() {
		if(InviteDialogs.sessionStatusListener != null) {
			InviteDialogs.sessionStatusListener.onMessage(this.packet);
		}
	}
	
}
