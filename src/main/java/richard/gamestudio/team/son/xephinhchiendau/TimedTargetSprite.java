package richard.gamestudio.team.son.xephinhchiendau;

import richard.gamestudio.team.son.AnimatedSprite;
import unnamed.Layer;
import unnamed.TaskQueue;
import unnamed.Texture;

class TimedTargetSprite extends AnimatedSprite {

	final BaseTable activity;

	private final TaskQueue target;

	TimedTargetSprite(BaseTable activity, float delayLength, float x, float boardTop, Texture texture, Layer layer, TaskQueue target) {

		super(delayLength, x, boardTop, texture, layer);

		this.activity = activity;
		this.target = target;
	}

	@Override
	public void onFinished() {
		// currentMove is read when the animation ends, not when it was created.
		activity.enqueueResult(activity.currentMove, target);
	}
}
