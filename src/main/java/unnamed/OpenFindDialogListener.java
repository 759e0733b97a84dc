/*
 * Button handler that opens the find-friend dialog through showFindDialog; each click builds a new
 * dialog.
 */
package unnamed;

import android.view.View;

class OpenFindDialogListener implements View.OnClickListener {
    final ChatDialog chatDialog;

    OpenFindDialogListener(ChatDialog chatDialog) {
        this.chatDialog = chatDialog;
    }

    @Override
    public void onClick(View v) {
        chatDialog.showFindDialog();
    }
}
