package ong.noi.thang.game;

/**
 * Keeps the splash up for a moment, then opens the login screen on the UI thread.
 */
class SplashDelay implements Runnable {

    final MainActivity activity;

    SplashDelay(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(2000);
        } catch (InterruptedException e) {
        }
        activity.runOnUiThread(new GoToLoginTask(this));
    }
}
