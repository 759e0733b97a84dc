package richard.gamestudio.team.son;

/**
 * Plain data holder. Score, rank and level are shorts, so each stays within -32768..32767.
 */
public class SaveRecord
{
	
	public String name;
	public String description;
	public short score;
	public short rank;
	public short level;
	public long timestamp;
	
}
