/*
 * Click handler that ignores the button and touch point and posts ShowSettingsRunnable, which
 * holds this listener, to the UI thread of BaseStudioActivity.instance.
 */
package richard.gamestudio.team.nguyen.game;

import richard.gamestudio.engine.BaseStudioActivity;

import unnamed.ButtonSprite;
import unnamed.ClickListener;

class SettingsClickListener implements ClickListener {
	final NguyenBaseGame game;
	SettingsClickListener(NguyenBaseGame game) {
		this.game = game;
	}

	@Override
	public void onClick(ButtonSprite btn, float pX, float pY) {
		BaseStudioActivity.instance.runOnUiThread(new ShowSettingsRunnable(this));
	}
}
