package richard.gamestudio.team.nguyen;

import android.view.View;

/**
 * Only delegates to deleteFriend; no confirmation is asked here.
 */
class ToggleClickListener implements View.OnClickListener {
	final PlayerInfoDialog owner;

	ToggleClickListener(PlayerInfoDialog owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View source) {
		owner.deleteFriend();
	}
}
