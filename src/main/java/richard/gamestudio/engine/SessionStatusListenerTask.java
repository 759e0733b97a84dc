package richard.gamestudio.engine;

import unnamed.InviteDialogs;

class SessionStatusListenerTask implements Runnable {
	
	final CommandDispatcher controller;
	
	private final Packet packet;
	
	SessionStatusListenerTask(CommandDispatcher controller, final Packet packet) {
		this.controller = controller;
		this.packet = packet;
	}
	
	@Override
	public void run() {
		// Listener is read at run time; a null listener means the packet goes unhandled and is
		// lost.
		if(InviteDialogs.sessionStatusListener != null) {
			InviteDialogs.sessionStatusListener.onMessage(this.packet);
		}
	}
	
}
