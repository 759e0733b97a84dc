package richard.gamestudio.team.nguyen.xocdia;

import richard.gamestudio.team.nguyen.game.GameState;

/**
 * Runs on the UI thread. For each seat whose player's sessionId equals seatId, it shows a result
 * once for every index where the score exceeds that seat's stakes entry.
 */
class RoundResultUpdater implements Runnable
{
	final XocdiaMessageHandler owner;
	private final short seatId;
	private final long[] scores;

	RoundResultUpdater(XocdiaMessageHandler owner, short seatId, long[] scores)
	{
		this.owner = owner;
		this.seatId = seatId;
		this.scores = scores;
	}

	@Override
	public void run()
	{
		for (int i = 0; i < GameState.seats.size(); i++)
		{
			if (GameState.seats.get(i).player != null)
			{
				if (GameState.seats.get(i).player.sessionId == seatId)
				{
					for (int j = 0; j < scores.length; j++)
					{
						// stakes needs at least scores.length entries, which is nine from the
						// sender.
						if(scores[j] > GameState.seats.get(i).stakes[j])
						{
							owner.activity.applyBet(GameState.seats.get(i), scores,j);
						}
					}
				}
			}
		}
	}
}
