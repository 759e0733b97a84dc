// Stand-in for the 2D game engine (no drawing): scene background colour.
package unnamed;

public class SceneBackground {
    final FontOptions color;

    public SceneBackground(FontOptions color) { this.color = color; }

    public FontOptions getColor() { return color; }
}
