/*
 * Cancel action of the exit dialog that ExitConfirmRunnable builds; it does nothing beyond writing
 * one debug log line.
 */
package richard.gamestudio.team.nguyen.game;

import android.util.Log;

import richard.gamestudio.engine.Action;

class ExitCancelCallback implements Action
{
	final ExitConfirmRunnable owner;

	ExitCancelCallback(ExitConfirmRunnable owner)
	{
		this.owner = owner;
	}

	@Override
	public void run2()
	{
		Log.d("DuanguaModel", "cancel Thoát game!");
	}
}
