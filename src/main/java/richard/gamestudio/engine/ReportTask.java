package richard.gamestudio.engine;

import unnamed.InviteDialogs;

class ReportTask implements Runnable {
	
	final CommandDispatcher dispatcher;
	private final Packet packet;
	
	ReportTask(CommandDispatcher dispatcher, final Packet packet) {
		this.dispatcher = dispatcher;
		this.packet = packet;
		
	}
	
	@Override
	public void run() {
		// Fields are read in a fixed order, short, int, string, short, string, matching the
		// sender; the packet is consumed once.
		final Short invitedId = this.packet.readShort();
		final int amount = this.packet.readInt();
		final String amountMessage = this.packet.readString();
		final Short chatId = this.packet.readShort();
		final String chatName = this.packet.readString();
		InviteDialogs.showInviteDialog(invitedId, amount, amountMessage, chatId, chatName);
	}
	
}
