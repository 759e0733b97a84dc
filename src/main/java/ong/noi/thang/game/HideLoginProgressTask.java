/*
 * UI-thread task posted by LoginProgressTimeout that hides the login activity's progress
 * indicator.
 */
package ong.noi.thang.game;

class HideLoginProgressTask implements Runnable {

    final LoginProgressTimeout owner;

    HideLoginProgressTask(LoginProgressTimeout owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.activity.hideLoginProgress();
    }
}
