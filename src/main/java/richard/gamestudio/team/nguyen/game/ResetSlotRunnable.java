/*
 * Opens Dialog_InvitePlayer on the seat's game, reached through the button and then the seat, with
 * GameState.roomName read at run time.
 */
package richard.gamestudio.team.nguyen.game;

import richard.gamestudio.team.nguyen.Dialog_InvitePlayer;

	class ResetSlotRunnable implements Runnable
	{
		final ResetSlotButton owner;

		ResetSlotRunnable(ResetSlotButton owner)
		{
			this.owner = owner;
		}

		@Override
		public void run()
		{
			(new Dialog_InvitePlayer(owner.owner.game, GameState.roomName)).showDialog();
		}
	}
