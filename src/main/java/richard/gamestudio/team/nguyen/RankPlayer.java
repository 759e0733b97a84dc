/*
 * Plain data holder for one leaderboard row; RankAdapter reads fullName, wins, draws, losses and
 * score.
 */
package richard.gamestudio.team.nguyen;

public class RankPlayer {
    public String fullName;
    public byte gender;

    public short level;
    public long score;
    public int wins;
    public int draws;
    public int losses;
    public int rank;
}
