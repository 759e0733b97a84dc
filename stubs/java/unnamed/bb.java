// Stand-in for the 2D game engine (no drawing): music alias (obfuscated names).
package unnamed;

public class bb extends Music {
    public bb(String path) { super(path); }

    public void a(boolean looping) { setLooping(looping); }
    public void a(float volume) { setVolume(volume); }
    public void a(int ms) { seekTo(ms); }
    public void d() { play(); }
    public void e() { pause(); }
}
