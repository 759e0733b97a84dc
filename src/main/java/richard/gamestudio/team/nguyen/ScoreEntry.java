/*
 * Plain public-field holder for a game id, its result counts and points.
 */
package richard.gamestudio.team.nguyen;

public class ScoreEntry {
	public short gameId;
	public int wins;
	public int losses;	
	public int draws;
	public long points;
}
