package richard.gamestudio.engine;

import unnamed.InviteDialogs;

class OnlineListenerTask implements Runnable {
	
	final CommandDispatcher controller;
	
	private final Packet packet;
	
	OnlineListenerTask(CommandDispatcher controller, final Packet packet) {
		this.controller = controller;
		this.packet = packet;
	}
	
	@Override
	public void run() {
		// The listener is looked up when this runs, not when posted; without one the packet is
		// dropped.
		if(InviteDialogs.onlineListener != null) {
			InviteDialogs.onlineListener.onMessage(this.packet);
		}
	}
	
}
