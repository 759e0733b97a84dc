/*
 * Posted by PacketHandler after table info is read; it runs the game's pendingCallback if one is
 * set and otherwise does nothing.
 */
package richard.gamestudio.team.nguyen.game;

class DelayedCallbackRunnable implements Runnable {
	final PacketHandler parent;
	DelayedCallbackRunnable(PacketHandler handler) {
		parent = handler;
	}
	@Override
	public void run() {
		if (parent.game.pendingCallback != null)
			parent.game.pendingCallback.run2();		
	}
}
