/*
 * Close-button handler that calls cancel on the given top-up dialog.
 */
package richard.gamestudio.team.nguyen;

import android.view.View;

class TopUpCloseListener implements View.OnClickListener{
	final TopUpDialog dialog;
	TopUpCloseListener(TopUpDialog dialog) {
		super();
		this.dialog = dialog;
	}
	@Override
	public void onClick(View v) {
		dialog.cancel();
	}
}
