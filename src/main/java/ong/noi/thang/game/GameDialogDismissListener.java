/*
 * Click listener that only dismisses the dialog it was built with. The activity it holds is not
 * read on click.
 */
package ong.noi.thang.game;

import android.app.Dialog;
import android.view.View;

class GameDialogDismissListener implements View.OnClickListener {

    final ChooseGameActivity activity;

    private final Dialog dialog;

    GameDialogDismissListener(ChooseGameActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
