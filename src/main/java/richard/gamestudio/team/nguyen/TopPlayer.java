/*
 * Data holder for one player in the top list; TopPlayerAdapter shows every field except level and
 * rank.
 */
package richard.gamestudio.team.nguyen;

public class TopPlayer {
    public String fullName;
    public byte gender;
    
    public short level;
    public long gold;
    public long berries;
    public long exp;
    public int rank;
}
