package unnamed;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the given dialog and does nothing else.
 */
class CancelDialogListener implements View.OnClickListener {
	private final Dialog dialog;

	CancelDialogListener(Dialog dialog) {
	    this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
	    dialog.dismiss();
	}
}
