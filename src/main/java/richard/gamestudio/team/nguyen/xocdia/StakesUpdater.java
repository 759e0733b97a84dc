package richard.gamestudio.team.nguyen.xocdia;

import richard.gamestudio.team.nguyen.game.GameState;

/**
 * Runs on the UI thread. For each seat whose player's sessionId equals sessionId, it applies a bet
 * for every spot where the new stake exceeds that seat's stakes entry.
 */
class StakesUpdater implements Runnable
{
	final XocdiaMessageHandler owner;
	private final short sessionId;
	private final long[] newStakes;

	StakesUpdater(XocdiaMessageHandler owner, short sessionId, long[] newStakes)
	{
		this.owner = owner;
		this.sessionId = sessionId;
		this.newStakes = newStakes;
	}

	@Override
	public void run()
	{
		for (int i = 0; i < GameState.seats.size(); i++)
		{
			if (GameState.seats.get(i).player != null)
			{
				if (GameState.seats.get(i).player.sessionId == sessionId)
				{
					for (int j = 0; j < newStakes.length; j++)
					{
						// stakes needs at least newStakes.length entries, which is nine from the
						// sender.
						if(newStakes[j] > GameState.seats.get(i).stakes[j])
						{
							owner.activity.applyBet(GameState.seats.get(i), newStakes,j);
						}
					}
				}
			}
		}
	}
}
