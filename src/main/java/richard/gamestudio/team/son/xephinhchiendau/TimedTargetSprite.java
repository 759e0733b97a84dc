/*
 * An AnimatedSprite that, once its delay animation finishes, asks its table to enqueue a result
 * for the table's current move using the stored task queue.
 */
package richard.gamestudio.team.son.xephinhchiendau;

import richard.gamestudio.team.son.AnimatedSprite;
import unnamed.Layer;
import unnamed.TaskQueue;
import unnamed.Texture;

class TimedTargetSprite extends AnimatedSprite {

	final BaseTable table;

	private final TaskQueue target;

	TimedTargetSprite(BaseTable table, float delayLength, float x, float boardTop, Texture texture, Layer layer, TaskQueue target) {

		super(delayLength, x, boardTop, texture, layer);

		this.table = table;
		this.target = target;
	}

	@Override
	public void onFinished() {
		// currentMove is read when the animation finishes, not when the sprite is built.
		table.enqueueResult(table.currentMove, target);
	}
}
