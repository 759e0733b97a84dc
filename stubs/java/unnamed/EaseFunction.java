// Stand-in for the 2D game engine (no drawing): ease function (linear).
package unnamed;

public class EaseFunction {
    static final EaseFunction LINEAR = new EaseFunction();

    public static EaseFunction getDefault() { return LINEAR; }

    public float ease(float progress) { return progress; }
}
