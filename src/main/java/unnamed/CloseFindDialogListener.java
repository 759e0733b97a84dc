/*
 * Exit button of the find-friend dialog; it dismisses the dialog that showFindDialog stored in
 * ChatDialog.findDialog.
 */
package unnamed;

import android.view.View;

class CloseFindDialogListener implements View.OnClickListener {
    final ChatDialog chatDialog;

    CloseFindDialogListener(ChatDialog chatDialog) {
        this.chatDialog = chatDialog;
    }

    @Override
    public void onClick(View v) {
        ChatDialog.findDialog.dismiss();
    }

}
