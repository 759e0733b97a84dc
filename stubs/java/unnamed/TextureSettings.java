// Stand-in for the 2D game engine (no drawing): texture options alias.
package unnamed;

public class TextureSettings {
    public static final TextureOptions STANDARD = TextureOptions.STANDARD;
}
