package richard.gamestudio.team.nguyen.duangua;

import unnamed.TickCallback;
import unnamed.TickTimer;

class LevelTimerListener implements TickCallback {
	final DuanguaActivity activity;
	LevelTimerListener(DuanguaActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onTick(TickTimer timer) {
		// Counts currentRound down once per tick. At 0, further ticks do nothing.
		if (activity.currentRound > 0) {
			
			activity.currentRound--;
			
			if (activity.currentRound == 3) {
				activity.loadNumberImage(activity.currentRound);
			}
			
			if (activity.currentRound == 2) {
				activity.loadNumberImage(activity.currentRound);
			}
			
			if (activity.currentRound == 1) {
				activity.loadNumberImage(activity.currentRound);
				// Race music starts once, when the count reaches 1.
				activity.raceBgMusic.play();
				activity.raceBgMusic.setLooping(false);
			}
			
			// On reaching 0: the run sound loops, the first timer and the chip are hidden, and the
			// ranking is shown.
			if (activity.currentRound == 0) {
				activity.horseRunSound.play();
				activity.horseRunSound.setLooping(true);
				activity.firstTimer.setRepeat(false);
				activity.chipSprite.setVisible(false);
				
				activity.showRanking(activity.rankBytes);
			} 
		}
	}
}
