/*
 * A mutable pair of floats whose public x and y fields are written in place.
 */
package richard.gamestudio.team.nguyen.game;

public class FloatPair {
    public float x;
    public float y;

    public FloatPair(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
