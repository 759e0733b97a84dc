/*
 * Confirm action of the exit dialog: clears the GameState lists, calls onGameDestroy, sends packet
 * 928 on the session, starts ChooseRoomActivity, calls finish on the game and then requests
 * garbage collection twice.
 */
package richard.gamestudio.team.nguyen.game;

import ong.noi.thang.game.ChooseRoomActivity;

import richard.gamestudio.engine.Action;
import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.Packet;

class ExitConfirmCallback implements Action
{
	final ExitConfirmRunnable owner;

	ExitConfirmCallback(ExitConfirmRunnable owner)
	{
		this.owner = owner;
	}

	@Override
	public void run2()
	{
		GameState.clear();

		this.owner.game.onGameDestroy();
		BaseStudioActivity.session.send(new Packet((short) 928));
		BaseStudioActivity.instance.startActivityAndFinish(ChooseRoomActivity.class);

		this.owner.game.finish();

		System.gc();
		Runtime.getRuntime().gc();
	}
}
