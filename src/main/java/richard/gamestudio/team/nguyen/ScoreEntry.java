package richard.gamestudio.team.nguyen;

/**
 * A plain holder with public fields. Unset fields keep Java's zero defaults.
 */
public class ScoreEntry {
	public short kind;
	public int score;
	public int coins;	
	public int experience;
	public long time;
}
