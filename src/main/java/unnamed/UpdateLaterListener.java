/*
 * Update-later button handler that cancels the update notice dialog and takes no other action.
 */
package unnamed;

import android.content.DialogInterface;

class UpdateLaterListener implements DialogInterface.OnClickListener {
	final UpdateNoticeTask updateNoticeTask;

	UpdateLaterListener(UpdateNoticeTask updateNoticeTask) {
	    this.updateNoticeTask = updateNoticeTask;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	        dialog.cancel();
	}
}
