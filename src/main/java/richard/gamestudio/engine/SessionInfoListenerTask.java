/*
 * Runnable that carries one packet and passes it to the session-info listener in InviteDialogs
 * when run; with none set, the packet is dropped.
 */
package richard.gamestudio.engine;

import unnamed.InviteDialogs;

class SessionInfoListenerTask implements Runnable {
	
	final CommandDispatcher dispatcher;
	
	private final Packet packet;
	
	SessionInfoListenerTask(CommandDispatcher dispatcher, final Packet packet) {
		this.dispatcher = dispatcher;
		this.packet = packet;
	}
	
	@Override
	public void run() {
		if(InviteDialogs.sessionInfoListener != null) {
			InviteDialogs.sessionInfoListener.onMessage(this.packet);
		}
	}
	
}
