/*
 * On click, sends packet 568 with the target user id and the typed message, then closes the
 * dialog.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.Packet;

class AddFriendClickListener implements View.OnClickListener {
	private final Short userId;
	private final EditText messageEdit;
	private final Dialog dialog;

	AddFriendClickListener(Short userId, EditText messageEdit, Dialog dialog) {
	    this.userId = userId;
	    this.messageEdit = messageEdit;
	    this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		Packet pk=new Packet((short) 568);
		// The id goes first and the text second; userId must be non-null, because shortValue()
		// unboxes it.
		pk.writeShort(userId.shortValue());
		pk.writeString(messageEdit.getText().toString());
		BaseStudioActivity.session.send(pk);
		dialog.dismiss();
	}
}
