package richard.gamestudio.team.nguyen.game;

/**
 * Keeps the array as passed in; it is not copied.
 */
public class IdValues {
    public short id;
    public int[] values;

    public IdValues(short id, int[] values) {
        this.id = id;
        this.values = values;
    }
}
