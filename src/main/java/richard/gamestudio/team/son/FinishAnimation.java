/*
 * Modifier sequence tied to an AnimatedSprite. After the base class finishes its own completion
 * handling, it calls the sprite's onFinished, so subclasses learn when the whole sequence has
 * ended.
 */
package richard.gamestudio.team.son;

import unnamed.Modifier;
import unnamed.SequenceModifier;
import unnamed.TweenTarget;

class FinishAnimation extends SequenceModifier<TweenTarget> {

	  final AnimatedSprite owner;
	  
	  FinishAnimation(AnimatedSprite sprite, Modifier... modifiers) {
		super(modifiers); 
		this.owner=sprite;
	}
	  
		@Override
		protected void onComplete(TweenTarget target) {
			super.onComplete(target);
			owner.onFinished(); //ket thuc hieu ung
		}
}
