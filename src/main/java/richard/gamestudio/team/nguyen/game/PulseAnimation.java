/*
 * Built by PlayerEntity.playPulse. When the sequence finishes, onModifierFinished casts the item
 * to TweenTarget and runs the base finish handling. It then queues ResetTargetRunnable for the
 * target on the game's update thread.
 */
package richard.gamestudio.team.nguyen.game;

import unnamed.Entity;
import unnamed.Modifier;
import unnamed.SequenceModifier;
import unnamed.TweenTarget;

/**
 * Runs the scale steps in order, then queues resetTarget on the target.
 */
class PulseAnimation extends SequenceModifier
{
	final PlayerEntity owner;
	private final Entity target;

	PulseAnimation(PlayerEntity owner, Modifier[] pModifiers, Entity target)
	{
		super(pModifiers);
		this.owner = owner;
		this.target = target;
	}

	protected void onAnimationEnd(TweenTarget item)
	{
		super.onModifierFinished(item);

		owner.game.engine.runOnUpdateThread(new ResetTargetRunnable(this, target));
	}

	@Override
	protected void onModifierFinished(Object item)
	{
		onAnimationEnd((TweenTarget) item);
	}
}
