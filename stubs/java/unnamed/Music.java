// Stand-in for the 2D game engine (no drawing): silent music track; seek position kept.
package unnamed;

public class Music extends AudioClip {
    int position;

    public Music(String path) { super(path); }

    public void seekTo(int ms) { position = ms; }
    public int getPosition() { return position; }
}
