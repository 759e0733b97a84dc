/*
 * Leaves the room and returns to the room chooser. It sends command 928 on the activity's socket,
 * then starts ChooseRoomActivity with the clear-top and new-task flags. It picks one of eight
 * entry animations at random, then finishes this activity and asks for garbage collection.
 */
package richard.gamestudio.team.son;

import android.content.Intent;

import ong.noi.thang.game.ChooseRoomActivity;
import ong.noi.thang.game.R;

import richard.gamestudio.engine.GameUtils;
import richard.gamestudio.engine.Packet;

class ReturnToLobbyTask implements Runnable
{
	
	final SonBaseBaiActivity activity;
	
	ReturnToLobbyTask(SonBaseBaiActivity activity)
	{this.activity = activity;}
	
	@Override
	public void run()
	{		
		activity.socket.send(new Packet((short) 928));
		final Intent intent = new Intent(activity, ChooseRoomActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP); 
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK); 
		activity.startActivity(intent);
		int[] array = { R.anim.fade_in, R.anim.push_left_in, R.anim.push_right_in, R.anim.rotate, R.anim.slide_down, R.anim.zoom_in, R.anim.push_bot_in, R.anim.push_top_in};
		int current = GameUtils.randomAbs(0, array.length);
		// This comes right after startActivity so the chosen animations apply to that switch.
		activity.overridePendingTransition(array[current], R.anim.move);
		activity.finish();
		System.gc();
		Runtime.getRuntime().gc();
	}
}
