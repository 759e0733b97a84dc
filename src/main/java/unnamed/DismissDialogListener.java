/*
 * Closes the given dialog on click and sends nothing, so it acts as a plain cancel button.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

class DismissDialogListener implements View.OnClickListener {
	private final Dialog dialog;

	DismissDialogListener(Dialog dialog) {
	    this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
	    dialog.dismiss();
	}
}
