/*
 * Click handler that sends packet 0x206 with the string updatestory, then cancels the top-up
 * dialog without waiting for any reply.
 */
package richard.gamestudio.team.nguyen;

import android.view.View;

import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.Packet;

class TopUpSmsShareListener implements View.OnClickListener{
	final TopUpDialog dialog;
	TopUpSmsShareListener(TopUpDialog dialog) {
		super();
		this.dialog = dialog;
	}
	@Override
	public void onClick(View view) {
		Packet pk = new Packet((short) 0x206);
		pk.writeString("updatestory");
		BaseStudioActivity.session.send(pk);
		dialog.cancel();	
	}
}
