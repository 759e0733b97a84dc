/*
 * Data holder for one table in the list; TableAdapter shows id, title, gold and playerCount.
 */
package richard.gamestudio.team.nguyen;

public class TableInfo {
    public String title;
    public String subtitle;
    public long gold;
    public short playerCount;
    public short maxPlayers;
    public short id;
}
