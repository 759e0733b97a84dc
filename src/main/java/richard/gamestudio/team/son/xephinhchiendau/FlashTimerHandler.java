/*
 * Timer callback that blinks HeroView's four stage panels and counts ticks in HeroView.countdown.
 * flashOn starts false, so ticks one to five set colours a, c, a, c, a. On tick five the timer is
 * stopped, countdown returns to 0 and flashOn ends true.
 */
package richard.gamestudio.team.son.xephinhchiendau;

import unnamed.FontOptions;
import unnamed.TimerHandle;
import unnamed.TimerListener;

class FlashTimerHandler implements TimerListener {
	boolean flashOn;
	final HeroView owner;

	FlashTimerHandler(HeroView level) {
		owner = level;
	}

	// Blinks the four stage panels; the timer stops after five ticks
	@Override
	public void a(TimerHandle handle) {
		HeroView level = owner;
		level.countdown = (1 + level.countdown);
		// The forced reset to false makes the last tick always leave the panels in colour a.
		if (owner.countdown >= 5) {
			handle.a(false);
			owner.countdown = 0;
			flashOn = false;
		}
		owner.stagePanel0.a(this.flashOn ? FontOptions.c : FontOptions.a);
		owner.stagePanel1.a(this.flashOn ? FontOptions.c : FontOptions.a);
		owner.stagePanel2.a(this.flashOn ? FontOptions.c : FontOptions.a);
		owner.stagePanel3.a(this.flashOn ? FontOptions.c : FontOptions.a);
		flashOn = (!flashOn);
	}
}
