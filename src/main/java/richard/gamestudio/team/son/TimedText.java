/*
 * Text that moves 0.5 along y on every update. Once its lifetime has passed by wall-clock time, it
 * runs onTimeout once and posts its own detachment.
 */
package richard.gamestudio.team.son;

import unnamed.Font;
import unnamed.GameEngine;
import unnamed.Layer;
import unnamed.TextSprite;

public class TimedText extends TextSprite {

	private long startTime;
	private GameEngine engine;
	private boolean finished;
	private float duration;

	public TimedText(GameEngine pEngine, float pSeconds, float pX, float pY,
			Font pFont, CharSequence pText, int capacity, Layer pLayer) {
		super(pX, pY, pFont, pText, capacity, pLayer);
		// Kept in milliseconds to compare with System.currentTimeMillis; 2 seconds becomes 2000.
		this.duration=pSeconds *1000;
		this.engine = pEngine;
		startTime = System.currentTimeMillis();
	}

	public void postFinish() {
		this.engine.post(new FinishTimedText(this));
	}

	public void onTimeout() {

	}

	@Override
	protected void onManagedUpdate(float pSecondsElapsed) {
		super.onManagedUpdate(pSecondsElapsed);
		setY(getY() + 0.5f);

		// remove the text once its lifetime has passed
		if (System.currentTimeMillis() - startTime > this.duration
				&& !finished) {
			// Set before the posts so the timeout cannot fire again on later frames while the
			// detach is pending.
			finished = true;
			onTimeout();
			postFinish();
		}
	}
}
