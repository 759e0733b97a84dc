package richard.gamestudio.team.nguyen.duangua;

import android.util.Log;

import unnamed.TickCallback;
import unnamed.TickTimer;

class ResultTimerListener implements TickCallback {
	final DuanguaActivity activity;
	ResultTimerListener(DuanguaActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onTick(TickTimer timer) {
		// Counts maxBet down once per tick. Once it is 0, later ticks do nothing.
		if (activity.maxBet > 0) {
			activity.maxBet--;
			
			// Returns to the main scene only if the race is running when the count reaches 0.
			if (activity.maxBet == 0 && activity.isRaceRunning) {

				Log.e("DuanguaModel", "Back main----------------------------");
				activity.secondTimer.setRepeat(false);
				activity.backToMainScene();
			}
		}
	}
}
