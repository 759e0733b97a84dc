/*
 * Runs the pre-race countdown on each timer tick. Each tick lowers the activity's startCountdown
 * and shows the digit image for 3, 2 and 1, with the race music starting at 1. At 0 it turns off
 * the timer's repeat, hides the countdown sprite, loops the running sound and shows the ranking
 * from rankBytes.
 */
package richard.gamestudio.team.nguyen.duangua;

import unnamed.TickCallback;
import unnamed.TickTimer;

class StartCountdownListener implements TickCallback {
	final DuanguaActivity activity;
	StartCountdownListener(DuanguaActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onTick(TickTimer timer) {
		// Counts startCountdown down once per tick. At 0, further ticks do nothing.
		if (activity.startCountdown > 0) {
			
			activity.startCountdown--;
			
			// Starting from 5, the first tick leaves 4 and shows nothing; digit images appear from
			// the tick that reaches 3.
			if (activity.startCountdown == 3) {
				activity.loadNumberImage(activity.startCountdown);
			}
			
			if (activity.startCountdown == 2) {
				activity.loadNumberImage(activity.startCountdown);
			}
			
			if (activity.startCountdown == 1) {
				activity.loadNumberImage(activity.startCountdown);
				activity.raceBgMusic.play();
				activity.raceBgMusic.setLooping(false);
			}
			
			if (activity.startCountdown == 0) {
				activity.horseRunSound.play();
				activity.horseRunSound.setLooping(true);
				activity.startTimer.setRepeat(false);
				activity.countdownSprite.setVisible(false);
				
				activity.showRanking(activity.rankBytes);
			} 
		}
	}
}
