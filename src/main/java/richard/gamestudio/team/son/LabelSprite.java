/*
 * Background sprite at 1.5 scale with an initially empty text child; setText swaps the text and
 * repositions it.
 */
package richard.gamestudio.team.son;

import unnamed.Font;
import unnamed.Layer;
import unnamed.Sprite;
import unnamed.Texture;
import unnamed.TextSprite;

public class LabelSprite extends Sprite {
	public TextSprite label;

	public LabelSprite(float x, float y,  int capacity,
			Font font, Texture background, Layer layer) {
		super(x, y, background, layer);
		setScale(1.5f);
		label = new TextSprite(x,y,font,"",capacity,layer);
		attachChild(label);
	}

	public void setText(String text) {
		label.setText(text);
		// The position is half the background's width and height, taken from this sprite and not
		// from the label, so it stays the same for any text length.
		label.setPosition(getWidth() / 2, getHeight() / 2);
	}
}
