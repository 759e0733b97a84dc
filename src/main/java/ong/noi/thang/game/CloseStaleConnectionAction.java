/*
 * Shuts down a socket client that is no longer the current instance, clearing its listeners before
 * disconnecting it.
 */
package ong.noi.thang.game;

import richard.gamestudio.engine.Action;
import richard.gamestudio.engine.SocketClient;

class CloseStaleConnectionAction implements Action {

    final LoginActivity activity;

    private final SocketClient connection;

    CloseStaleConnectionAction(LoginActivity activity, SocketClient connection) {
        this.activity = activity;
        this.connection = connection;
    }

    @Override
    public void run2() {
        // A connection that is still current is left untouched.
        if (!connection.isCurrentInstance()) {
            connection.clearListeners();
            connection.disconnect();
        }
    }
}
