/*
 * Shows a new-version alert; the positive button goes to UpdateConfirmListener, and the negative
 * one cancels the alert through UpdateLaterListener.
 */
package unnamed;

import android.app.AlertDialog;

import richard.gamestudio.engine.BaseStudioActivity;

class UpdateNoticeTask implements Runnable {
	final UpdateCheckTask checkTask;
	UpdateNoticeTask(UpdateCheckTask checkTask) {
	    this.checkTask = checkTask;
	}
	@Override
	public void run() {
		AlertDialog.Builder builder = new AlertDialog.Builder(BaseStudioActivity.instance);
	    builder.setTitle("Thông báo phiên bản mới");
		// setCancelable(false) stops the back key from closing the alert, so the user must pick
		// one of the two buttons.
		builder.setMessage("Game đã có phiên bản mới. Bạn có muốn cập nhật không?")
				 .setCancelable(false)
				.setPositiveButton("Đồng ý", new UpdateConfirmListener(this))
				.setNegativeButton("Cập nhật sau", new UpdateLaterListener(this));
		AlertDialog alert = builder.create();
	    alert.show();
	}
}
