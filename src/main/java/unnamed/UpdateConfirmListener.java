/*
 * A dialog click listener that opens the running app's market page, built from its package name,
 * through a VIEW intent started on the base activity.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import richard.gamestudio.engine.BaseStudioActivity;

/**
 * Opens this app's market page so the user can update.
 */
class UpdateConfirmListener implements DialogInterface.OnClickListener {
	final UpdateNoticeTask updateNoticeTask;

	UpdateConfirmListener(UpdateNoticeTask updateNoticeTask) {
	    this.updateNoticeTask = updateNoticeTask;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// The which argument is not checked, so any button wired to this listener opens the page.
		final Uri uri = Uri.parse("market://details?id=" + BaseStudioActivity.instance.getPackageName());
		BaseStudioActivity.instance.startActivity(new Intent(Intent.ACTION_VIEW, uri));
	}
}
