/*
 * Runnable that switches the register disconnect action's activity to the login screen and
 * finishes it.
 */
package ong.noi.thang.game;

class RegisterNavigateTask implements Runnable {

    final RegisterDisconnectAction listener;

    RegisterNavigateTask(RegisterDisconnectAction listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.activity.startActivityAndFinish(LoginActivity.class);
    }
}
