/*
 * Checks the password typed for a private table against that table's password. A match joins the
 * table at the stored list position. A mismatch closes the dialog, shows a wrong-password toast
 * and opens the dialog again for the same table, so the prompt repeats until the password matches
 * or the user cancels.
 */
package ong.noi.thang.game;

import android.content.DialogInterface;
import android.widget.EditText;

import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.team.nguyen.TableInfo;

class RoomPasswordDialogListener implements DialogInterface.OnClickListener {

    final ChooseRoomActivity activity;

    private final EditText input;

    private final String password;

    private final int position;

    RoomPasswordDialogListener(ChooseRoomActivity activity, EditText input, String password,
            int position) {
        this.activity = activity;
        this.input = input;
        this.password = password;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Exact, case-sensitive match. On a match this listener does not dismiss the dialog
        // itself.
        if (input.getText().toString().equals(password)) {
            ChooseRoomActivity.joinRoom(ChooseRoomActivity.session, ((TableInfo) activity.tableInfos.get(position)).id,
                    ((TableInfo) activity.tableInfos.get(position)).subtitle);
        } else {
            dialog.dismiss();
            BaseStudioActivity.showToastOnUi(BaseStudioActivity.currentActivity.getResources()
                    .getString(R.string.passwordWrong));
            activity.showPasswordDialog(password, position);
        }
    }
}
