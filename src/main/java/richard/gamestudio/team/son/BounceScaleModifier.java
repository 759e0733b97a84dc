package richard.gamestudio.team.son;

import unnamed.ScaleModifier;
import unnamed.Sprite;
import unnamed.TweenTarget;

/**
 * Two-pass scale tween. The first pass runs as given, and the second replays from targetScale - 0.15
 * back to targetScale.
 */
class BounceScaleModifier extends ScaleModifier
{
	private final Sprite sprite;
	boolean firstRun = true;
	private final float targetScale;
	
	BounceScaleModifier(float duration, float fromScale, float toScale, float targetScale, Sprite sprite)
	{
		super(duration, fromScale, toScale);
		this.targetScale = targetScale; this.sprite = sprite;
	}
	@Override
	protected void onFinished(TweenTarget tt)
	{
		// first pass restarts with a short bounce, the second settles the scale
		if(firstRun)
		{
			firstRun = false;
			// With targetScale 1 the second pass runs 0.85 to 1 in 0.05 s.
			reset(0.05F, targetScale - 0.15F, targetScale);
		}
		else sprite.setScale(targetScale);
		super.onFinished(tt);
	}
	
}
