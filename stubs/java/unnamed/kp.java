// Stand-in for the 2D game engine (no drawing): colour alias with its own constants.
package unnamed;

public class kp extends FontOptions {
    public static final kp a = new kp(1f, 1f, 1f), c = new kp(1f, 0f, 0f), d = new kp(1f, 1f, 0f),
            e = new kp(0f, 1f, 1f), g = new kp(0f, 1f, 0f), i = new kp(1f, 0.5f, 0.8f);

    public kp(float r, float g, float b) { super(r, g, b); }
}
