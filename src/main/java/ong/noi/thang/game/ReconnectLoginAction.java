/*
 * Brings the player back to the login screen when triggered. It acts only for the current session
 * instance, and only when the visible activity is not already a LoginActivity, posting
 * OpenLoginTask to that activity's UI thread.
 */
package ong.noi.thang.game;

import richard.gamestudio.engine.Action;
import richard.gamestudio.engine.SocketClient;

class ReconnectLoginAction implements Action {
    final LoginActivity activity;
    private final SocketClient session;
    
    ReconnectLoginAction(final LoginActivity activity, final SocketClient session) {
        this.activity = activity;
        this.session = session;
    }
    
    @Override
    public void run2() {
        if (this.session.isCurrentInstance()) {
            if (!(LoginActivity.currentActivity instanceof LoginActivity)) {
                LoginActivity.currentActivity.runOnUiThread(new OpenLoginTask(this));
            }
        }
    }
}
