package richard.gamestudio.team.son.xephinhchiendau;

import richard.gamestudio.team.son.AnimatedSprite;
import unnamed.CardData;
import unnamed.Layer;
import unnamed.Texture;

class TimedTargetSprite extends AnimatedSprite {

	final BaseTable activity;

	private final CardData target;

	TimedTargetSprite(BaseTable activity, float delayLength, float x, float boardTop, Texture texture, Layer layer, CardData target) {

		super(delayLength, x, boardTop, texture, layer);

		this.activity = activity;
		this.target = target;
	}

	@Override
	public void onFinished() {
		// currentMove is read when the animation ends, not when it was created.
		activity.revealCard(activity.currentMove, target);
	}
}
