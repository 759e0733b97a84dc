package richard.gamestudio.engine;

import unnamed.InviteDialogs;

class UserOnlineListenerTask implements Runnable {
	
	final CommandDispatcher controller;
	
	private final Packet packet;
	
	UserOnlineListenerTask(CommandDispatcher controller, final Packet packet) {
		this.controller = controller;
		this.packet = packet;
	}
	
	@Override
	public void run() {
		// Delivers to the listener present when run; none registered means the packet is never
		// seen.
		if(InviteDialogs.userOnlineListener != null) {
			InviteDialogs.userOnlineListener.onMessage(this.packet);
		}
	}
	
}
