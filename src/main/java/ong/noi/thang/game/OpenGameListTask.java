/*
 * Posted after a successful login reply. On the UI thread it hides the login progress, replaces
 * the login screen with the game list, and slides the new screen in from the right.
 */
package ong.noi.thang.game;

class OpenGameListTask implements Runnable {
    final LoginResponseHandler handler;
    
    OpenGameListTask(final LoginResponseHandler handler) {
        this.handler = handler;
    }
    
    @Override
    public void run() {
        this.handler.activity.hideLoginProgress();
        this.handler.activity.startActivityAndFinish(ChooseGameActivity.class);
        this.handler.activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }
}
