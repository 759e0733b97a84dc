/*
 * Shows on the UI thread whether the typed username can be registered. True turns the alert text
 * green with an accepted message, and false turns it red with an already-exists message.
 */
package ong.noi.thang.game;

import richard.gamestudio.engine.Packet;

class RegisterStatusUpdater implements Runnable {

    final RegisterResponseHandler handler;

    private final Packet response;

    RegisterStatusUpdater(RegisterResponseHandler handler, Packet response) {
        this.handler = handler;
        this.response = response;
    }

    @Override
    public void run() {
        // The boolean is read here, not in the handler, so the packet must reach this runnable
        // unread.
        boolean registerable = response.readBoolean();
        if (registerable) {
            handler.activity.alertText
                    .setTextColor(handler.activity.getResources().getColor(R.color.green));
            handler.activity.alertText.setText("Tài khoản hợp lệ!");
        } else {
            handler.activity.alertText.setText("Tài khoản đã tồn tại!");
            handler.activity.alertText
                    .setTextColor(handler.activity.getResources().getColor(R.color.red));
        }
    }
}
