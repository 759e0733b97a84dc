package ong.noi.thang.game;

/**
 * Login progress timeout: closes the dialog if no reply has closed it first.
 */
class LoginProgressTimeout implements Runnable {

    final LoginActivity activity;

    LoginProgressTimeout(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(10000);
        } catch (InterruptedException e) {
        }
        activity.runOnUiThread(new HideLoginProgressTask(this));
    }
}
