/*
 * Message listener that, for command 911, posts an InviteListLoader to the current activity's UI
 * thread. The packet is read there, after onMessage has returned.
 */
package richard.gamestudio.team.nguyen;

import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.MessageListener;
import richard.gamestudio.engine.Packet;

class InvitePacketListener implements MessageListener{
	InvitePacketListener(){		
	}
	
	@Override
	public void onMessage(Packet rs) {
		if(rs.reading)
			return;
		switch (rs.getCommand()) {
		case 911:
			BaseStudioActivity.currentActivity.runOnUiThread(new InviteListLoader(this,rs));	
			break;
		}
	}
	
	
}
