package richard.gamestudio.team.nguyen.game;

import richard.gamestudio.engine.Action;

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
		// Index 2 is the third button; needs populateButtons run with at least three textures.
		game.applyScaleEffect(game.tableMenu.menuButtons.get(2), 0.2F);
	}
}
