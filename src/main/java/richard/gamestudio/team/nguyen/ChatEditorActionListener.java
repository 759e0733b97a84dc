/*
 * Sends the chat input when the keyboard's Send action fires, the same way the chat button does.
 */
package richard.gamestudio.team.nguyen;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class ChatEditorActionListener
implements TextView.OnEditorActionListener
{
	final Dialog_chatTable owner;
	ChatEditorActionListener(Dialog_chatTable owner)
	{
		this.owner = owner;
	}
	
	public boolean onEditorAction(TextView textView, int id, KeyEvent keyEvent){
		boolean status = false;
		// Send returns true even when the input is empty and nothing is sent. Other actions return
		// false so the system handles them.
		if (id == EditorInfo.IME_ACTION_SEND) {
			if (!this.owner.inputField.getText().toString().equals("")) {
				this.owner.sendMessage(this.owner.inputField.getText().toString());
			}
			status = true;
		}
		return status;
	}
}
