/*
 * Runnable posted to the UI thread that shows the payment result dialog on the current activity,
 * with a callback that does nothing.
 */
package richard.gamestudio.engine;

import richard.gamestudio.team.nguyen.ConfirmDialog;

class ShowPaymentResultTask implements Runnable {
    private  final String title;
    private  final String message;

    ShowPaymentResultTask(String title, String message) {
        this.title = title;
        this.message = message;
    }

    @Override
    public void run() {
        new ConfirmDialog(BaseStudioActivity.currentActivity, title, message, new NoOpCallbackForPayment()).show();
    }
}
