/*
 * UI-thread task posted by ProfileProgressTimeout that dismisses the profile activity's progress
 * dialog.
 */
package ong.noi.thang.game;

class HideProfileProgressTask implements Runnable {

    final ProfileProgressTimeout owner;

    HideProfileProgressTask(ProfileProgressTimeout owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.activity.dismissProgress();
    }
}
