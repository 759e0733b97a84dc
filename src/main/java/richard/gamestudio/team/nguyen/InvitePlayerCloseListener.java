/*
 * Click handler that closes the invite dialog through the static Dialog_InvitePlayer.dialog field,
 * acting on whichever dialog that field holds at click time.
 */
package richard.gamestudio.team.nguyen;

import android.view.View;

/**
 * Dismisses the invite dialog on click
 *
 */
class InvitePlayerCloseListener implements View.OnClickListener{
	final Dialog_InvitePlayer dialog;
	InvitePlayerCloseListener(Dialog_InvitePlayer dialog) {
		super();
		this.dialog = dialog;
	}
	@Override
	public void onClick(View v) {
		Dialog_InvitePlayer.dialog.dismiss();	
	}	
}
