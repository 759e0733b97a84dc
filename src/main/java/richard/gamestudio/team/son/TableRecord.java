package richard.gamestudio.team.son;

/**
 * Plain data holder. State, playerCount and tableId are shorts, so each stays within -32768..32767.
 */
public class TableRecord
{
	
	public String name;
	public String ownerName;
	public short state;
	public short playerCount;
	public short tableId;
	public long bet;
	
}
