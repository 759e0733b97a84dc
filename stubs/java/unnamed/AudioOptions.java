// Stand-in for the 2D game engine (no drawing): audio options.
package unnamed;

public class AudioOptions {
    boolean needsMusic, needsSound;

    public AudioOptions setNeedsMusic(boolean needs) { needsMusic = needs; return this; }
    public AudioOptions setNeedsSound(boolean needs) { needsSound = needs; return this; }
    public AudioOptions a(boolean needs) { return setNeedsSound(needs); }
}
