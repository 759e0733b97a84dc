/*
 * Runnable that shows its string as a short toast; showToastOnUi posts it to the UI thread.
 */
package richard.gamestudio.engine;

import android.widget.Toast;

class ShowToastTask implements Runnable {
	private final String s;
	
	ShowToastTask(final String s) {
		this.s = s;
	}
	
	@Override
	public void run() {
		Toast.makeText(BaseStudioActivity.currentActivity, this.s, Toast.LENGTH_SHORT).show();
	}
}
