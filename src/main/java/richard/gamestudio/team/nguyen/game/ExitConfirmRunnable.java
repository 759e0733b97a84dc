/*
 * Shows a ConfirmDialog on the game with a fixed message. Both callbacks hold this runnable, and
 * the confirm path reaches the game through it.
 */
package richard.gamestudio.team.nguyen.game;

import richard.gamestudio.team.nguyen.ConfirmDialog;

class ExitConfirmRunnable implements Runnable
{
	final NguyenBaseGame game;

	ExitConfirmRunnable(NguyenBaseGame game)
	{
		this.game = game;
	}

	@Override
	public void run()
	{
		ExitConfirmCallback confirmCallback = new ExitConfirmCallback(this);

		ExitCancelCallback cancelCallback = new ExitCancelCallback(this);

		new ConfirmDialog(game, "Việc thoát game đột ngột có thể bị trừ tiền!", confirmCallback, cancelCallback).show();
	}
}
