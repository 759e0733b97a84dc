/*
 * Click listener for the duangua back button that routes each tap to DuanguaActivity.onBackKey,
 * ignoring the tap coordinates.
 */
package richard.gamestudio.team.nguyen.duangua;

import unnamed.ButtonSprite;
import unnamed.ClickListener;

class BackClickListener implements ClickListener {
	final DuanguaActivity activity;

	BackClickListener(DuanguaActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(ButtonSprite btn, float pX, float pY) {
		// Same exit confirmation as the back key.
		activity.onBackKey();
	}
}
