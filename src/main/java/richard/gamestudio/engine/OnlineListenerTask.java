/*
 * Runnable that carries one packet and passes it to the online listener in InviteDialogs when run;
 * with none set, the packet is dropped.
 */
package richard.gamestudio.engine;

import unnamed.InviteDialogs;

class OnlineListenerTask implements Runnable {
	
	final CommandDispatcher dispatcher;
	
	private final Packet packet;
	
	OnlineListenerTask(CommandDispatcher dispatcher, final Packet packet) {
		this.dispatcher = dispatcher;
		this.packet = packet;
	}
	
	@Override
	public void run() {
		if(InviteDialogs.onlineListener != null) {
			InviteDialogs.onlineListener.onMessage(this.packet);
		}
	}
	
}
