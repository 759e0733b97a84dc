/*
 * On a kick tap, opens a ConfirmDialog asking whether to kick this player. The dialog is given a
 * dismiss action, the owner's kickCallback and a no-op action.
 */
package richard.gamestudio.team.nguyen;

import android.view.View;

import richard.gamestudio.engine.Action;

class KickPlayerClickListener implements View.OnClickListener {
	final PlayerInfoDialog owner;

	KickPlayerClickListener(PlayerInfoDialog owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		Action doNothing = new NoOpCallback(this);
		Action dismissInfo = new DismissCallback(this);
		
		new ConfirmDialog(owner.context, "Bạn muốn đá người này khỏi bàn chơi?", dismissInfo,
				owner.kickCallback, doNothing).show();
	}
}
