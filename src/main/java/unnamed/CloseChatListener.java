package unnamed;

import android.util.Log;
import android.view.View;

/**
 * Dismisses the chat. If a callback was given, it takes back the chatReceivedListener slot; the other
 * InviteDialogs slots still point at this dialog.
 */
class CloseChatListener implements View.OnClickListener {
    final ChatDialog chatDialog;

    CloseChatListener(ChatDialog chatDialog) {
        this.chatDialog = chatDialog;
    }

    @Override
    public void onClick(View v) {
        chatDialog.dismiss();
        if (chatDialog.closeCallback != null) {
            Log.e("Chat", "CloseDialog!=null");
            InviteDialogs.chatReceivedListener = chatDialog.closeCallback;
        }
    }
}
