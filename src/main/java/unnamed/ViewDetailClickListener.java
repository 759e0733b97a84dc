/*
 * Detail button handler that closes the chat and opens a PlayerInfoDialog for the current partner.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import richard.gamestudio.team.nguyen.PlayerInfoDialog;

class ViewDetailClickListener implements View.OnClickListener {
    final ChatDialog chatDialog;

    ViewDetailClickListener(ChatDialog chatDialog) {
        this.chatDialog = chatDialog;
    }

    @Override
    public void onClick(View v) {
        chatDialog.dismiss();
        PlayerInfoDialog dialog;
        // A known session ID (0 or more) is preferred. With the default -1, as before any partner
        // or session is set, the user ID is passed instead.
        if (chatDialog.chatSessionId > -1) {

            Log.e("=============", "send sessionid: " + chatDialog.chatSessionId);
            dialog = new PlayerInfoDialog(ChatDialog.context, chatDialog.chatSessionId);
        } else {

            Log.e("=============", "send userid: " + chatDialog.chatUserId);

            dialog = new PlayerInfoDialog(ChatDialog.context, chatDialog.chatUserId);
        }

        dialog.show();
    }
}
