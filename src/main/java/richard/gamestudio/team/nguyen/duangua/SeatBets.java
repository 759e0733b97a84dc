package richard.gamestudio.team.nguyen.duangua;

/**
 * Stores the bets array as given. Changes made by the caller show through here.
 */
public class SeatBets {
	public short sessionId;
	public long[] bets;
	public SeatBets(short sessionId, long[] bets) {
		this.sessionId = sessionId;
		this.bets = bets;
	}
}
