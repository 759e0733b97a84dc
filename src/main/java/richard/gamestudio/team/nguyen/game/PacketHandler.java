/*
 * Routes server packets by command number to the game's read methods, to the shared GameState and
 * to the global chat listener. Packets still marked as reading are ignored, and unknown commands
 * fall through to the default case.
 */
package richard.gamestudio.team.nguyen.game;

import ong.noi.thang.game.ChatState;

import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.MessageListener;
import richard.gamestudio.engine.Packet;

class PacketHandler implements MessageListener {
	final NguyenBaseGame game;
	PacketHandler(NguyenBaseGame game) {
		this.game = game;
	}

	@Override
	public void onMessage(Packet pk) {
		if (pk.reading) return;
		switch (pk.getCommand()) {
		case 522:
			BaseStudioActivity.showLongToastOnUi("Bạn bị mời ra khỏi bàn");
			// The removal message is shown, then the exit flow's run2 is called directly rather
			// than posted.
			new ExitConfirmCallback(new ExitConfirmRunnable(game)).run2();
			break;

		case 900:
			game.readPlayerEntered(pk);
			break;

		case 901:
			game.readGameMessage(pk);
			break;

		case 907:			
			game.readTableInfo(pk);
			// Posted only after the table info is fully read, so any pendingCallback sees the new
			// GameState.
			BaseStudioActivity.currentActivity.runOnUiThread(new DelayedCallbackRunnable(this));
			break;

		case 916:
			GameState.ownerSessionId = pk.readShort();
			game.onGameStateChanged();
			break;

		case 927:
			new ChatMessageHandler(pk);
			break;

		case 972:
			// Forwarded to whichever listener is set, which onCreateScene makes MoneyUpdateListener.
			if (ChatState.secondaryListener != null)
				ChatState.secondaryListener.onMessage(pk);
			break;

		default : 
			break;
		}
	}
}
