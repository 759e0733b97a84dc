/*
 * Handler that redraws the wheel on each message and, while the wheel is spinning, advances it and
 * reposts itself.
 */
package richard.gamestudio.team.nguyen.duangua;

import android.os.Handler;
import android.os.Message;

	// Keeps the wheel spinning while it is active
	class ProgressWheelHandler extends Handler {
		final ProgressWheel wheel;
		
		ProgressWheelHandler(ProgressWheel wheel) {
			super();
			this.wheel = wheel;
		}
		
		@Override
		public void handleMessage(Message msg) {
			wheel.invalidate();
			
			// Progress wraps to 0 once it passes 360. The delayed repost keeps the loop going
			// until isSpinning turns false.
			if(wheel.isSpinning){
				wheel.progress += wheel.spinSpeed;
				if (wheel.progress > 360) {
					wheel.progress = 0;
				} 
				wheel.spinHandler.sendEmptyMessageDelayed(0, wheel.delayMillis);
			}
		}
	};
