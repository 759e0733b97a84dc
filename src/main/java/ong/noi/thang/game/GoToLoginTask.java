/*
 * Runnable that moves the splash delay's activity to the login screen and finishes it.
 */
package ong.noi.thang.game;

class GoToLoginTask implements Runnable {

    final SplashDelay owner;

    GoToLoginTask(SplashDelay owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.activity.startActivityAndFinish(LoginActivity.class);
    }
}
