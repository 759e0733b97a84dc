/*
 * Handles the chat button of the player-info dialog: it dismisses the profile dialog, then opens a
 * ChatDialog for the same player with the dialog's context and playerData.
 */
package richard.gamestudio.team.nguyen;

import android.view.View;

import unnamed.ChatDialog;

class ChatButtonListener implements android.view.View.OnClickListener {
    final PlayerInfoDialog dialog;

    ChatButtonListener(PlayerInfoDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View arg0) {
        dialog.dialog.dismiss();
        new ChatDialog(dialog.context, dialog.playerData).show();
    }
}
