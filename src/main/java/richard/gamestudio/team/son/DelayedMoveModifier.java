package richard.gamestudio.team.son;

import unnamed.ScaleModifier;
import unnamed.Sprite;
import unnamed.TweenTarget;

/**
 * Two-pass scale tween. The first pass runs as given, and the second replays from targetY - 0.15
 * back to targetY.
 */
class DelayedMoveModifier extends ScaleModifier
{
	private final Sprite sprite;
	boolean firstRun = true;
	private final float targetY;
	
	DelayedMoveModifier(float duration, float fromScaleY, float toScaleY, float targetY, Sprite sprite)
	{
		super(duration, fromScaleY, toScaleY);
		this.targetY = targetY; this.sprite = sprite;
	}
	@Override
	protected void onFinished(TweenTarget tt)
	{
		// first pass restarts with a short bounce, the second settles the scale
		if(firstRun)
		{
			firstRun = false;
			// With targetY 1 the second pass runs 0.85 to 1 in 0.05 s.
			reset(0.05F, targetY - 0.15F, targetY);
		}
		else sprite.setScale(targetY);
		super.onFinished(tt);
	}
	
}
