package richard.gamestudio.team.nguyen.game;

/**
 * One winner's line of the round result (968): the seat's sessionId, the sum won and the balance
 * after it. The last long of the line is read but not kept.
 */
public class RewardEntry {
    public short sessionId;
    public long reward;
    public long balance;

    public RewardEntry(short sessionId, long reward, long balance, long unused) {
        this.sessionId = sessionId;
        this.reward = reward;
        this.balance = balance;
    }
}
