/*
 * Runnable that, when run, reads a sender's fields from the held packet and passes them to
 * InviteDialogs.showInviteDialog.
 */
package richard.gamestudio.engine;

import unnamed.InviteDialogs;

class FriendRequestTask implements Runnable {
	
	final CommandDispatcher dispatcher;
	private final Packet packet;
	
	FriendRequestTask(CommandDispatcher dispatcher, final Packet packet) {
		this.dispatcher = dispatcher;
		this.packet = packet;
		
	}
	
	@Override
	public void run() {
		// The five reads must stay in this order, since each one takes the next value from the
		// packet.
		final Short sessionId = this.packet.readShort();
		final int userId = this.packet.readInt();
		final String name = this.packet.readString();
		final Short avatarId = this.packet.readShort();
		final String message = this.packet.readString();
		InviteDialogs.showInviteDialog(sessionId, userId, name, avatarId, message);
	}
	
}
