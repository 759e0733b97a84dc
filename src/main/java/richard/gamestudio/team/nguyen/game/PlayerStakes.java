/*
 * Pairs a player's sessionId with that player's stake array, stored as given.
 */
package richard.gamestudio.team.nguyen.game;

public class PlayerStakes {
    public short sessionId;
    public int[] stakes;

    public PlayerStakes(short sessionId, int[] stakes) {
        this.sessionId = sessionId;
        this.stakes = stakes;
    }
}
