/*
 * Sprite that pulses its scale when playAnimation runs; FinishAnimation wraps the modifiers and
 * calls the subclass's onFinished once the whole sequence completes.
 */
package richard.gamestudio.team.son;

import unnamed.ScaleModifier;
import unnamed.Sprite;
import unnamed.Texture;
import unnamed.Layer;
import unnamed.dl;

//hieu ung bong bong
public abstract class AnimatedSprite extends Sprite 
{
	/**
	 * Scale the pulse starts from and returns to: with 1, the first two steps go from 1 to 0.8 and
	 * back to 1.
	 */
	private float baseSize;
	
	public AnimatedSprite(float pSize, float pX, float pY, Texture pTextureRegion, Layer pLayer) {
		super(pX, pY, pTextureRegion, pLayer);
		baseSize = pSize;
	}
	
	public void playAnimation() {
		//hieu ung
		FinishAnimation  finishAnimation= new FinishAnimation(this, 
				new ScaleModifier(1, baseSize, baseSize - 0.2f),
				new ScaleModifier(1, baseSize - 0.2f, baseSize),
				new dl(1, baseSize, baseSize - 0.2f, baseSize, baseSize, getX(), getY())
		);
		
		this.addModifier(finishAnimation);
	}
	
	
	public abstract void onFinished();

	
}
