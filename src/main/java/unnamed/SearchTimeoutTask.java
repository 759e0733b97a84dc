package unnamed;

import richard.gamestudio.engine.BaseStudioActivity;

/**
 * Search timeout: closes the "Đang tìm" progress if no reply has closed it first.
 */
class SearchTimeoutTask implements Runnable {
	@Override
	public void run() {
		try {
			Thread.sleep(10000);
		} catch (InterruptedException e) {
		}
		BaseStudioActivity.currentActivity.runOnUiThread(new DismissProgressTask(this));
	}
}
