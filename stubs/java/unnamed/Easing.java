// Stand-in for the 2D game engine (no drawing): ease function: quadratic ease-out.
package unnamed;

public class Easing extends EaseFunction {
    public static EaseFunction a() { return new Easing(); }

    @Override
    public float ease(float progress) { return progress * (2 - progress); }
}
