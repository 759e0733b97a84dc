/*
 * Listens for server packets on the login screen. Command -1 packets have their string shown as a
 * long toast, and every other command is ignored.
 */
package ong.noi.thang.game;

import richard.gamestudio.engine.MessageListener;
import richard.gamestudio.engine.Packet;
import richard.gamestudio.engine.SocketClient;

class ErrorResponseHandler implements MessageListener {

    final LoginActivity activity;

    private final SocketClient connection;

    ErrorResponseHandler(LoginActivity activity, SocketClient connection) {
        this.activity = activity;
        this.connection = connection;
    }

    @Override
    public void onMessage(Packet message) {
        // When the connection is not the current instance, the packet is dropped whatever its
        // command, so an older connection cannot raise toasts.
        if (connection.isCurrentInstance()) {
            switch (message.getCommand()) {
                case -1: {
                    LoginActivity.showLongToastOnUi(message.readString());
                    break;
                }
                default:
                    break;
            }
        }
    }
}
