/*
 * When the registration session exists and is still the current instance, posts
 * RegisterNavigateTask to the current activity's UI thread.
 */
package ong.noi.thang.game;

import richard.gamestudio.engine.Action;

class RegisterDisconnectAction implements Action {

    final RegisterAccountActivity activity;

    RegisterDisconnectAction(RegisterAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run2() {
        if (RegisterAccountActivity.session != null && RegisterAccountActivity.session.isCurrentInstance())
            RegisterAccountActivity.currentActivity.runOnUiThread(new RegisterNavigateTask(this));
    }
}
