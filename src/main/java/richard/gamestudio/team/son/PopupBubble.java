/*
 * A speech bubble sprite with a background child that holds centred, word-wrapped text. showText
 * and showBubble set the text, size the background to the text plus 7.5 padding on each side, and
 * place it. Each then starts a PopupShowTween, which shows the bubble while it scales from 0.98 to
 * 1 over the given interval and hides it at the end.
 */
package richard.gamestudio.team.son;

import unnamed.Font;
import unnamed.Layer;
import unnamed.ScaleModifier;
import unnamed.Sprite;
import unnamed.Text;
import unnamed.TextOptions;
import unnamed.TextureRegion;
import unnamed.AutoWrap;
import unnamed.HorizontalAlign;

public class PopupBubble extends Sprite
{
	private ScaleModifier tween;
	public Sprite background;
	public Text text;
	
	public PopupBubble(float x, float y, Layer parent, Font font, TextureRegion bubble_right, TextureRegion bubble_left)
	{
		// The sprite itself uses the left bubble image, and the background child uses the right
		// one.
		super(x, y, bubble_left, parent);
		
		// Place text
		text = new Text(0, 0,
			font, "", 100,
			new TextOptions(AutoWrap.WORDS, 150, HorizontalAlign.CENTER, 0),
			parent);
		
		// Place background
		background = new Sprite(0, 0, bubble_right, parent);
		attachChild(background);
		// The text is a child of the background, so placing the background also moves the text.
		background.attachChild(text);
		
		// No bubble show unless triggered
		setVisible(false);
	}
	
	public void showText(String words, float interval)
	{
		text.setText(words);
		// Positions are centres, so text 100 by 20 goes to (57.5, 17.5), which leaves 7.5 padding
		// on the left and top inside a 115 by 35 background.
		text.setPosition(text.getWidth() / 2 + 7.5F, text.getHeight() / 2 + 7.5F);
		
		// Resize bubble to make text come center
		background.setWidth(text.getWidth() + 15);
		background.setHeight(text.getHeight() + 15);
		// The background's centre sits half its height beyond the bubble's height, so its edge
		// meets the bubble's far edge.
		background.setY(getHeight() + background.getHeight() / 2 );
		background.setX(getWidth() );
		
		// Appearing effect
		tween = new PopupShowTween(this, interval, 0.98F, 1F);
		
		// Removing any running tween first keeps an earlier PopupShowTween from finishing and
		// hiding the bubble during this showing.
		clearEntityModifiers();
		registerEntityModifier(tween);
	}
	
	public void showBubble(boolean isRight, String words, float interval)
	{
		text.setText(words);
		text.setPosition(text.getWidth() / 2 + 7.5F, text.getHeight() / 2 + 7.5F);
		
		// Resize bubble to make text come center
		background.setWidth(text.getWidth() + 15);
		background.setHeight(text.getHeight() + 15);
		background.setY(getHeight() + background.getHeight() / 2 );
		// When isRight is set, the background's centre sits at half its own width, so its left
		// edge is at the bubble's origin. Otherwise its centre is at minus half the bubble's
		// width.
		background.setX(isRight ? background.getWidth() /2  : -getWidth() /2);
		
		// Appearing effect
		tween = new PopupShowTween(this, interval, 0.98F, 1F);
		
		clearEntityModifiers();
		registerEntityModifier(tween);
	}
	
	@Override
	protected void onManagedUpdate(float pSecondsElapsed)
	{
		super.onManagedUpdate(pSecondsElapsed);
	}
}
