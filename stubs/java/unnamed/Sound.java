// Stand-in for the 2D game engine (no drawing): silent sound effect.
package unnamed;

public class Sound extends AudioClip {
    public Sound(String path) { super(path); }
}
