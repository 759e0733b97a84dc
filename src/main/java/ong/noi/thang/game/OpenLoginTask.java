/*
 * Runnable that switches the reconnect action's activity to the login screen and finishes it.
 */
package ong.noi.thang.game;

class OpenLoginTask implements Runnable {

    final ReconnectLoginAction owner;

    OpenLoginTask(ReconnectLoginAction owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.activity.startActivityAndFinish(LoginActivity.class);
    }
}
