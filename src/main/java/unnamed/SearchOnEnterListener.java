/*
 * Keyboard handler for the find-friend ID box. Its search action runs the same
 * ChatDialog.searchFriend call as the search button.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

class SearchOnEnterListener implements TextView.OnEditorActionListener {
    final ChatDialog chatDialog;
    private final EditText idInput;

    SearchOnEnterListener(ChatDialog chatDialog, EditText idInput) {
        this.chatDialog = chatDialog;
        this.idInput = idInput;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Returning true marks the search action as handled; any other action returns false so
        // default handling goes on.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            ChatDialog.searchFriend(idInput.getText().toString());
            return true;
        }
        return false;
    }
}
