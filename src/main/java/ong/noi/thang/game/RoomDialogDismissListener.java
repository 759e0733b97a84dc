/*
 * Dialog button listener that only dismisses the dialog. The room activity it holds is not read.
 */
package ong.noi.thang.game;

import android.content.DialogInterface;

class RoomDialogDismissListener implements DialogInterface.OnClickListener {

    final ChooseRoomActivity activity;

    RoomDialogDismissListener(ChooseRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
