package richard.gamestudio.engine;

import unnamed.InviteDialogs;

class FriendAcceptListenerTask implements Runnable {
	
	final CommandDispatcher controller;
	
	private final Packet packet;
	
	FriendAcceptListenerTask(CommandDispatcher controller, final Packet packet) {
		this.controller = controller;
		this.packet = packet;
	}
	
	@Override
	public void run() {
		// Uses whatever listener is registered when this runs; if none, the packet is silently
		// dropped.
		if(InviteDialogs.friendAcceptListener != null) {
			InviteDialogs.friendAcceptListener.onMessage(this.packet);
		}
	}
	
}
