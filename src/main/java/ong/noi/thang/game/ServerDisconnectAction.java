/*
 * Shows a server-disconnected toast, but only for the session that is still the current instance,
 * so drops of replaced connections stay silent.
 */
package ong.noi.thang.game;

import richard.gamestudio.engine.Action;
import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.SocketClient;

class ServerDisconnectAction implements Action {
	final LoginActivity activity;
	private final SocketClient session;

	ServerDisconnectAction(final LoginActivity activity, final SocketClient session) {
		this.activity = activity;
		this.session = session;
	}

	@Override
	public void run2() {
		if (this.session.isCurrentInstance()) {
			BaseStudioActivity.showToastOnUi("Server ngắt kết nối");
		}
	}
}
