/*
 * Runs when the login connection drops. A disconnect from a session that is no longer the current
 * instance is ignored; otherwise the return to login is posted to the UI thread.
 */
package ong.noi.thang.game;

import richard.gamestudio.engine.Action;
import richard.gamestudio.engine.SocketClient;

class LoginDisconnectAction implements Action {
	final LoginActivity activity;
	private final SocketClient session;

	LoginDisconnectAction(final LoginActivity activity, final SocketClient session) {
		this.activity = activity;
		this.session = session;
	}

	@Override
	public void run2() {
		if (this.session.isCurrentInstance()) {
			LoginActivity.currentActivity.runOnUiThread(new ReturnToLoginRunnable(this));
		}
	}
}
