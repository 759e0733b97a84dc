package unnamed;

import richard.gamestudio.engine.BaseStudioActivity;

/**
 * The server has already said a newer version exists; this posts the update prompt.
 */
class UpdateCheckTask implements Runnable {
	@Override
	public void run() {
		BaseStudioActivity.instance.runOnUiThread(new UpdateNoticeTask(this));
	}
}
