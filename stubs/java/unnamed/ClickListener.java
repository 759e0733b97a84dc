// Stand-in for the 2D game engine (no drawing): button click listener.
package unnamed;

public interface ClickListener {
    void onClick(ButtonSprite button, float localX, float localY);
}
