// Stand-in for the 2D game engine (no drawing): HUD alias.
package unnamed;

public class bu extends EngineHelper {
}
