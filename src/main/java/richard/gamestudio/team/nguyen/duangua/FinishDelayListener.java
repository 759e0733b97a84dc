package richard.gamestudio.team.nguyen.duangua;

import android.util.Log;

import unnamed.TickCallback;
import unnamed.TickTimer;

class FinishDelayListener implements TickCallback {
	final DuanguaActivity activity;
	FinishDelayListener(DuanguaActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onTick(TickTimer timer) {
		// Counts finishDelay down once per tick. Once it is 0, later ticks do nothing.
		if (activity.finishDelay > 0) {
			activity.finishDelay--;
			
			// Returns to the main scene only if the race has finished when the count reaches 0.
			if (activity.finishDelay == 0 && activity.isRaceFinished) {

				Log.e("DuanguaModel", "Back main----------------------------");
				activity.finishTimer.setRepeat(false);
				activity.backToMainScene();
			}
		}
	}
}
