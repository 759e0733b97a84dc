/*
 * A how-to-play dialog that keeps the ShowGuideCallback which built it and does nothing when
 * closed.
 */
package richard.gamestudio.team.nguyen.game;

import android.content.Context;

import richard.gamestudio.team.nguyen.HowToPlayDialog;

class GuideDialog extends HowToPlayDialog {
	final ShowGuideCallback callback;

	GuideDialog(ShowGuideCallback callback, Context context) {
		super(context);
		this.callback = callback;
	}
	@Override
	public void onClosed() {
	}
}
