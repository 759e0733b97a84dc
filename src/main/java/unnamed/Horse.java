package unnamed;

import richard.gamestudio.team.nguyen.duangua.DuanguaActivity;

/**
 * One race horse: an animated sprite of the horse sheet carrying its number. setState(1) starts
 * the run; the horse reaches the finish line (DuanguaActivity.finishLineX) after
 * 12 + 0.8 * rank seconds, so the horses arrive in the order of their rank. The path between start
 * and finish waves by resultDigit, so leads change during the race.
 */
public abstract class Horse extends AnimatedSprite {
	public int status;
	public int rank;
	public int resultDigit;
	/**
	 * Holds what rides with the horse: its number and the rank marker (SpriteActor).
	 */
	public Entity root = new Entity();
	float startX, finishX, elapsed, runTime;

	public Horse(int id, float x, float y, Font font, TextureRegion region, Layer layer) {
		super(x, y, region, layer);
		attachChild(root);
		root.attachChild(new Text(getWidth() / 2, getHeight() / 2, font, Integer.toString(id + 1), layer));
	}

	public abstract void onArrive(Horse horse);

	public abstract void updateRanks();

	/**
	 * 1 starts the run from the current position; 0 stops the horse where it is. The sequence
	 * ends half a second after the finish time and then reports the arrival.
	 */
	public void setState(int state) {
		if (state == 1 && status != 1) {
			startX = getX();
			finishX = DuanguaActivity.finishLineX;
			elapsed = 0;
			runTime = 12 + 0.8f * rank;
			registerEntityModifier(new PlayerSequenceAction(this, new FloatActionWrapper(this, runTime + 0.5f, 0, 1)));
		}
		status = state;
	}

	// Called on every step of the run sequence.
	void onProgress() {
		updateRanks();
	}

	@Override
	protected void onManagedUpdate(float seconds) {
		if (status == 1) {
			elapsed = Math.min(elapsed + seconds, runTime);
			float t = elapsed / runTime;
			int waves = 1 + resultDigit % 3;
			// t plus a wave that is 0 at both ends and never makes the horse step back.
			float done = t + (0.2f + 0.07f * resultDigit) * (float) Math.sin(2 * Math.PI * waves * t) / (float) (2 * Math.PI * waves);
			advance((t < 1 ? startX + (finishX - startX) * done : finishX) - getX());
		}
		super.onManagedUpdate(seconds);
	}

	/**
	 * Moves the horse forward by dx and shows the next gallop frame.
	 */
	protected void advance(float dx) {
		setX(getX() + dx);
		setFrame((int) (elapsed * 20) % getTileCount());
	}
}
