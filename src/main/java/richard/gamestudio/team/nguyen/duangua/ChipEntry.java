package richard.gamestudio.team.nguyen.duangua;

import unnamed.ImageSprite;

/**
 * Holds a chip button, its level and its selection mark for the owning BoardScene.
 */
public class ChipEntry {
	final BoardScene owner;
	public ImageSprite button;
	public int level;
	public ImageSprite mark;
	public ChipEntry(BoardScene owner, ImageSprite button, int level, ImageSprite mark) {
		this.owner = owner;
		this.button = button;
		this.level = level;
		this.mark = mark;
	}
}
