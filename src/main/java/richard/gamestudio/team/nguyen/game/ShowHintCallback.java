package richard.gamestudio.team.nguyen.game;

import richard.gamestudio.engine.Action;

import unnamed.Sprite;

class ShowHintCallback implements Action
{
	final NguyenBaseGame game;

	ShowHintCallback(NguyenBaseGame game)
	{
		this.game = game;
	}

	@Override
	public void run2()
	{
		// Index 2 is the third seat; needs populateSeats run with at least three textures.
		game.applyScaleEffect((Sprite) game.tableController.seatButtons.get(2), 0.2F);
	}
}
