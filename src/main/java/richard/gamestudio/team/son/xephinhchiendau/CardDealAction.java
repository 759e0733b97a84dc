/*
 * Moves a sprite in Ahri's third stage. When the move finishes, it signals the peer with 3 and
 * queues the sprite's removal on the owner's taskQueue.
 */
package richard.gamestudio.team.son.xephinhchiendau;

import unnamed.EaseFunction;
import unnamed.MoveModifier;
import unnamed.Sprite;
import unnamed.TweenTarget;

class CardDealAction extends MoveModifier {
	final AhriView owner;
	private final Sprite sprite;

	CardDealAction(AhriView table, float duration,
			float fromX, float toX, float fromY,
			float toY, EaseFunction easeFunction, Sprite sprite){
		super(duration, fromX, toX, fromY, toY, easeFunction);
		owner = table;
		this.sprite = sprite;
	}
	
	@Override
	protected void c(TweenTarget entity) {
		super.c(entity);
		owner.peer.d(3);
		// The removal runs later, when the queue runs it, not inside this finish callback.
		owner.taskQueue.a(new RemoveSpriteAfterDeal(this, sprite));
	}
}
