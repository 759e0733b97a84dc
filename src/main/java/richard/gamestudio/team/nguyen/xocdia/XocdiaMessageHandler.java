package richard.gamestudio.team.nguyen.xocdia;

import java.io.IOException;
import java.util.ArrayList;

import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.MessageListener;
import richard.gamestudio.engine.Packet;
import richard.gamestudio.team.nguyen.game.GameState;
import richard.gamestudio.team.nguyen.game.ItemEntry;

// in game update and result
class XocdiaMessageHandler implements MessageListener
{
	final XocdiaActivity activity;

	XocdiaMessageHandler(XocdiaActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onMessage(Packet packet)
	{
		// Reads are sequential on the packet, so each case must consume exactly the fields for its
		// command, in the order they were written.
		switch (packet.getCommand())
		{
			case 903:
				packet.readBoolean();
				break;

			case 917:
				short userRankId = packet.readShort();
				// The array size fixes how many longs are read after the rank id: nine.
				long[] rankModel = new long[9];
				for (int i = 0; i < rankModel.length; i++)
				{
					rankModel[i] = packet.readLong();
				}
				// Parsing happens on the network thread, and the results are handed to the UI
				// thread.
				BaseStudioActivity.currentActivity.runOnUiThread(new RoundResultUpdater(this, userRankId, rankModel));
				break;

			case 968:
				try
				{
				System.out.println(">>>>>>>>>>>>>>>>>>>>>>>>" + packet.input.available());
				} catch (IOException e1) {
				e1.printStackTrace();
				}
				final byte result = packet.readByte();
				// These two longs are read and dropped so that the item count is read at the right
				// offset.
				packet.readLong();
				packet.readLong();
				byte itemCount = packet.readByte();
				final ArrayList<ItemEntry> roundItems = new ArrayList<>();
				for (int i = 0; i < itemCount; i++)
				{
					short itemId = packet.readShort();
					long amount1 = packet.readLong();
					long amount2 = packet.readLong();
					long amount3 = packet.readLong();
					ItemEntry item = new ItemEntry(itemId, amount1, amount2, amount3);
					roundItems.add(item);
				}
				// As with 917, the shared state and the board change on the UI thread.
				BaseStudioActivity.currentActivity.runOnUiThread(new Runnable()
				{
					@Override
					public void run()
					{
						GameState.lastResult = result;
						// Clearing first means the list holds only this packet's items; a zero or
						// negative count leaves it empty.
						GameState.winners.clear();
						GameState.winners.addAll(roundItems);
						// The waiting flag is cleared before the board starts the new round.
						activity.roundReady = false;
						activity.roundState.beginRound();
					}
				});
				break;

		}
	}
}
