/*
 * Runnable that shows its string as a long toast; showLongToastOnUi posts it to the UI thread.
 */
package richard.gamestudio.engine;

import android.widget.Toast;

class LongToastTask implements Runnable {
	private final String s;
	
	LongToastTask(final String s) {
		this.s = s;
	}
	
	@Override
	public void run() {
		Toast.makeText(BaseStudioActivity.currentActivity, this.s, Toast.LENGTH_LONG).show();
	}
}
