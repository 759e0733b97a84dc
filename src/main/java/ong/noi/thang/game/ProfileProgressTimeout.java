package ong.noi.thang.game;

/**
 * Profile update progress timeout: closes the dialog if no reply has closed it first.
 */
class ProfileProgressTimeout implements Runnable {

    final PersonalProfileActivity activity;

    ProfileProgressTimeout(PersonalProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(10000);
        } catch (InterruptedException e) {
        }
        activity.runOnUiThread(new HideProfileProgressTask(this));
    }
}
