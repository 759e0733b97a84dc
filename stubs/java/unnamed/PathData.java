// Stand-in for the 2D game engine (no drawing): path: the points a path modifier passes.
package unnamed;

public class PathData {
    final float[] xs, ys;

    public PathData(float[] xs, float[] ys) {
        this.xs = xs;
        this.ys = ys;
    }

    public float[] getCoordinatesX() { return xs; }
    public float[] getCoordinatesY() { return ys; }
}
