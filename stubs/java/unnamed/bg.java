// Stand-in for the 2D game engine (no drawing): sound alias (obfuscated names).
package unnamed;

public class bg extends Sound {
    public bg(String path) { super(path); }

    public void a(float volume) { setVolume(volume); }
    public void d() { play(); }
}
