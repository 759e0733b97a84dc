/*
 * Watches focus on the registration username field. Gaining focus clears the alert text, and
 * losing it with a non-empty name sends a command 202 packet carrying that name over the shared
 * session.
 */
package ong.noi.thang.game;

import android.view.View;

import richard.gamestudio.engine.Packet;

class UsernameFocusListener implements View.OnFocusChangeListener {

    final RegisterAccountActivity activity;

    UsernameFocusListener(RegisterAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) activity.alertText.setText("");
        else {
            // ask the server whether the entered account name is available
            if (!activity.usernameInput.getText().toString().equals("")) {
                Packet p = new Packet((short) 202);
                p.writeString(activity.usernameInput.getText().toString());
                RegisterAccountActivity.session.send(p);
            }
        }
    }
}
