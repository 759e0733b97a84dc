/*
 * Search button of the find-friend dialog. It passes the typed text, unparsed, to
 * ChatDialog.searchFriend, which does the number check and sends the request.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

class SearchClickListener implements View.OnClickListener {
    final ChatDialog chatDialog;
    private final EditText idInput;

    SearchClickListener(ChatDialog chatDialog, EditText idInput) {
        this.chatDialog = chatDialog;
        this.idInput = idInput;
    }

    @Override
    public void onClick(View v) {

        ChatDialog.searchFriend(idInput.getText().toString());

    }
}
