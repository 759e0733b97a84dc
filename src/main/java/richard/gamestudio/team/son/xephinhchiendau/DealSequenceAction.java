/*
 * Wraps Ahri's stage-two steps. When the whole sequence ends, it queues removal of the moving
 * sprite on the owner's taskQueue.
 */
package richard.gamestudio.team.son.xephinhchiendau;

import unnamed.SequenceModifier;
import unnamed.SequenceStep;
import unnamed.Sprite;
import unnamed.TweenTarget;

class DealSequenceAction extends SequenceModifier {
	final AhriView owner;
	private final Sprite sprite;

	DealSequenceAction(AhriView table,
			SequenceStep[] steps, Sprite sprite) {
		super(steps);
		owner = table;
		this.sprite = sprite;
	}
	
	@Override
	protected void c(TweenTarget entity) {
		super.c(entity);
		owner.taskQueue.a(new RemoveSpriteAfterSeq(this, sprite));
	}
}
