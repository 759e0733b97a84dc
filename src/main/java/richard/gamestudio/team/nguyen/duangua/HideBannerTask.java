/*
 * Runnable that swaps the loading image for the loading wheel: it shows loadingWheel, makes
 * loadingLayout transparent and removes loadingImage from it.
 */
package richard.gamestudio.team.nguyen.duangua;

import android.graphics.Color;
import android.view.View;

class HideBannerTask implements Runnable {
	final DuanguaActivity activity;
	HideBannerTask(DuanguaActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void run() {
		activity.loadingWheel.setVisibility(View.VISIBLE);
		activity.loadingLayout.setBackgroundColor(Color.TRANSPARENT);
		activity.loadingLayout.removeView(activity.loadingImage);
	}
}
