package richard.gamestudio.team.son.xephinhchiendau;

import unnamed.FontOptions;
import unnamed.Layer;
import unnamed.Sprite;
import unnamed.TaskQueue;
import unnamed.TextureRegion;

/**
 * Projectile of a hero's first attack: tinted with the hero's colour, it flies from the hero to
 * the given distance in half a second (towards +x when reversed, pointing that way), calls
 * onLanded and is detached on the update thread.
 */
public abstract class FlyingPiece extends Sprite implements Runnable {
	private static final float FLIGHT_SECONDS = 0.5f;

	private final TaskQueue queue;
	private final float target;
	private boolean landed;

	public FlyingPiece(TaskQueue queue, boolean reversed, float distance, FontOptions pieceType, TextureRegion region, Layer layer) {
		super(0, 0, region, layer);
		this.queue = queue;
		target = reversed ? distance : -distance;
		setFlipX(reversed);
		setColor(pieceType);
	}

	public abstract void onLanded();

	@Override
	protected void update(float elapsed) {
		super.update(elapsed);
		if (landed)
			return;
		setX(getX() + target * elapsed / FLIGHT_SECONDS);
		if (Math.abs(getX()) >= Math.abs(target)) {
			landed = true;
			setVisible(false);
			onLanded();
			queue.a(this);
		}
	}

	@Override
	public void run() {
		detachSelf();
	}
}
