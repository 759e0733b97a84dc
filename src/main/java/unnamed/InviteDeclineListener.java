/*
 * Declines a friend invite by sending packet 571 with the session id, the user id and false, then
 * closing the dialog; the local friend list is left unchanged.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.Packet;

class InviteDeclineListener implements View.OnClickListener {
	private final Short sessionId;
	private final int userId;
	private final Dialog dialog;

	InviteDeclineListener(Short sessionId, int userId, Dialog dialog) {
	    this.sessionId = sessionId;
	    this.userId = userId;
	    this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
	    Packet packet = new Packet((short) 571);
	    // Field order must match the accept path: short session id, int user id, boolean answer.
	    packet.writeShort(sessionId.shortValue());
	    packet.writeInt(userId);
	    packet.writeBoolean(false);
	    BaseStudioActivity.session.send(packet);
	    dialog.dismiss();
	}
}
