/*
 * Wraps Lux's stage-two steps. When the whole sequence ends, it queues a RemoveSpriteTask for the
 * lift sprite on the owner's taskQueue.
 */
package richard.gamestudio.team.son.xephinhchiendau;

import unnamed.SequenceModifier;
import unnamed.SequenceStep;
import unnamed.Sprite;
import unnamed.TweenTarget;

class LuxDealSequenceAction extends SequenceModifier {
	final LuxView owner;
	private final Sprite sprite;

	LuxDealSequenceAction(LuxView table,
			SequenceStep[] steps, Sprite sprite) {
		super(steps);
		owner = table;
		this.sprite = sprite;
	}

	@Override
	protected void c(TweenTarget entity) {
		super.c(entity);
		owner.taskQueue.a(new RemoveSpriteTask(this, sprite));
	}
}
