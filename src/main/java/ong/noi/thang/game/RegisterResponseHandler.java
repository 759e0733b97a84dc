/*
 * Dispatches registration packets by command. 201 and 203 hand the whole packet to a runnable on
 * the registration activity's UI thread, and those runnables read its fields. 205 carries the
 * result of a sign-up, and 207 marks in preferences that the device has a full account. Other
 * commands are ignored.
 */
package ong.noi.thang.game;

import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.MessageListener;
import richard.gamestudio.engine.Packet;
import richard.gamestudio.engine.PreferenceStore;

class RegisterResponseHandler implements MessageListener {

    final RegisterAccountActivity activity;

    RegisterResponseHandler(RegisterAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMessage(Packet message) {
        switch (message.getCommand()) {
            case 201: {
                RegisterAccountActivity.currentActivity
                        .runOnUiThread(new RegisterQuestionUpdater(this, message));
                break;
            }
            case 203: {
                RegisterAccountActivity.currentActivity
                        .runOnUiThread(new RegisterStatusUpdater(this, message));
                break;
            }
            case 205: {
                // On success the typed username and password are stored in preferences before
                // switching to the login screen. On failure canSubmit is set back to true so the
                // form can be sent again.
                boolean registered = message.readBoolean();
                if (registered) {
                    PreferenceStore.putString(activity, "username",
                            activity.usernameInput.getText().toString());
                    PreferenceStore.putString(activity, "password",
                            activity.passwordInput.getText().toString());
                    activity.startActivityAndFinish(LoginActivity.class);
                } else {
                    activity.canSubmit = true;
                }
                // The server's message follows the boolean and is shown as a toast in both cases,
                // so it must be read after it.
                RegisterAccountActivity.showToastOnUi(message.readString());
                break;
            }
            case 207: {
                PreferenceStore.putBoolean(activity, "devivefullaccount", true);
                BaseStudioActivity.showToastOnUi("Full account!");
                break;
            }
            default:
                break;
        }
    }
}
