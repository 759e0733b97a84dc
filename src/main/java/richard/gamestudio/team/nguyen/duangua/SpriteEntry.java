package richard.gamestudio.team.nguyen.duangua;

import unnamed.ImageSprite;

/**
 * Holds two sprites and an index together for the owning BoardScene.
 */
public class SpriteEntry {
	final BoardScene owner;
	public ImageSprite first;
	public int index;
	public ImageSprite second;
	public SpriteEntry(BoardScene owner, ImageSprite first, int index, ImageSprite second) {
		this.owner = owner;
		this.first = first;
		this.index = index;
		this.second = second;
	}
}
