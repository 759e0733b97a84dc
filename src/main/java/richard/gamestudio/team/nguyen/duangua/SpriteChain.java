/*
 * Plain holder of three text sprites and one image sprite, with score and combo counters that
 * start at zero.
 */
package richard.gamestudio.team.nguyen.duangua;

import unnamed.ImageSprite;
import unnamed.TextSprite;

public class SpriteChain {
	public TextSprite head;
	public TextSprite tail;	
	public TextSprite middle;
	public ImageSprite sprite;
	public int score = 0;
	public int combo = 0;
	
	/**
	 * Parameters come in head, middle, tail order.
	 */
	public SpriteChain(TextSprite head, TextSprite middle, TextSprite tail, ImageSprite sprite) {
		this.head = head;
		this.tail = tail;
		this.middle = middle;
		this.sprite = sprite;
	}
}
