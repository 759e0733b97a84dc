package richard.gamestudio.team.nguyen.duangua;

import android.content.Context;

import richard.gamestudio.engine.Action;
import richard.gamestudio.team.nguyen.HowToPlayDialog;

/**
 * The settings dialog's guide button: shows the horse-race guide (id 19). Closing it does nothing
 * more.
 */
class GuideDialog extends HowToPlayDialog implements Action {
	GuideDialog(Context context) {
		super(context);
	}

	@Override
	public void run2() {
		showGuide(19);
	}

	@Override
	public void onClosed() {
	}
}
