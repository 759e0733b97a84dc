/*
 * Opens Dialog_InvitePlayer on the game with GameState.roomName as read when the runnable runs,
 * not when the button was created.
 */
package richard.gamestudio.team.nguyen.game;

import richard.gamestudio.team.nguyen.Dialog_InvitePlayer;

class OpenSlotRunnable implements Runnable
{
	final OpenSlotButton owner;
	private final NguyenBaseGame game;
	
	OpenSlotRunnable(OpenSlotButton owner, NguyenBaseGame game)
	{
		this.owner = owner;
		this.game = game;
	}

	@Override
	public void run()
	{
		new Dialog_InvitePlayer(game, GameState.roomName).showDialog();
	}
}
