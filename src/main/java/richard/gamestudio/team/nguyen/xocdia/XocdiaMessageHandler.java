/*
 * Decodes round packets by command code: 903 carries one boolean that is read and dropped, 917
 * carries one player's stakes, and 968 carries the round result with each player's reward.
 * Decoding runs on the caller's thread, and the changes to shared state are posted to
 * BaseStudioActivity.currentActivity's UI thread. Other codes are ignored and their payload is
 * left unread.
 */
package richard.gamestudio.team.nguyen.xocdia;

import java.io.IOException;
import java.util.ArrayList;

import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.MessageListener;
import richard.gamestudio.engine.Packet;
import richard.gamestudio.team.nguyen.game.GameState;
import richard.gamestudio.team.nguyen.game.RewardEntry;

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
		switch (packet.getCommand())
		{
			case 903:
				packet.readBoolean();
				break;

			case 917:
				short playerSessionId = packet.readShort();
				// The array size fixes how many longs are read after the session id: nine.
				long[] stakes = new long[9];
				for (int i = 0; i < stakes.length; i++)
				{
					stakes[i] = packet.readLong();
				}
				BaseStudioActivity.currentActivity.runOnUiThread(new StakesUpdater(this, playerSessionId, stakes));
				break;

			case 968:
				try
				{
				System.out.println(">>>>>>>>>>>>>>>>>>>>>>>>" + packet.input.available());
				} catch (IOException e1) {
				e1.printStackTrace();
				}
				// Final so the Runnable below can capture it; the two longs after it are read only
				// to move past them.
				final byte result = packet.readByte();
				packet.readLong();
				packet.readLong();
				// The count is a signed byte, so at most 127 entries; a negative count reads none.
				byte itemCount = packet.readByte();
				final ArrayList<RewardEntry> roundRewards = new ArrayList<>();
				for (int i = 0; i < itemCount; i++)
				{
					short sessionId = packet.readShort();
					long reward = packet.readLong();
					long balance = packet.readLong();
					// Each entry is a short and three longs, all kept in the RewardEntry, the one
					// named unused included.
					long unused = packet.readLong();
					roundRewards.add(new RewardEntry(sessionId, reward, balance, unused));
				}
				// As with 917, the shared state and the board change on the UI thread.
				BaseStudioActivity.currentActivity.runOnUiThread(new Runnable()
				{
					@Override
					public void run()
					{
						GameState.lastResult = result;
						// Clearing first leaves winners holding only this round's entries.
						GameState.winners.clear();
						GameState.winners.addAll(roundRewards);
						activity.roundReady = false;
						activity.roundState.beginRound();
					}
				});
				break;

		}
	}
}
