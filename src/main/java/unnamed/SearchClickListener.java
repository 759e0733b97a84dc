package unnamed;

import android.view.View;
import android.widget.EditText;

/**
 * Search button. It passes the raw text, leaving parsing and error toasts to searchFriend.
 */
class SearchClickListener implements View.OnClickListener {
    final ChatDialog chatDialog;
    private final EditText nameOrPass;

    SearchClickListener(ChatDialog chatDialog, EditText nameOrPass) {
        this.chatDialog = chatDialog;
        this.nameOrPass = nameOrPass;
    }

    @Override
    public void onClick(View v) {

        ChatDialog.searchFriend(nameOrPass.getText().toString());

    }
}
