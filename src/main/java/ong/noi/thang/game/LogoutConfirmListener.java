/*
 * Confirms a logout. It closes the dialog, starts the login screen with a slide animation and then
 * disconnects the shared session.
 */
package ong.noi.thang.game;

import android.app.Dialog;
import android.view.View;

class LogoutConfirmListener implements View.OnClickListener {

    final ChooseGameActivity activity;

    private final Dialog dialog;

    LogoutConfirmListener(ChooseGameActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        activity.startActivityAndFinishHold(LoginActivity.class);
        // Must follow the activity start directly to apply to that transition.
        activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        ChooseGameActivity.session.disconnect();
    }
}
