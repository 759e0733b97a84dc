/*
 * Action that dismisses the dialog of the PlayerInfoDialog reached through the owning
 * KickPlayerClickListener.
 */
package richard.gamestudio.team.nguyen;

import richard.gamestudio.engine.Action;

class DismissCallback implements Action {

	final KickPlayerClickListener owner;

	DismissCallback(KickPlayerClickListener owner) {
		this.owner = owner;
	}

	public void run2() {
		owner.owner.dialog.dismiss();
	}
}
