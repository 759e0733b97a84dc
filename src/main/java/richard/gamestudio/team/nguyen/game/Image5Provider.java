package richard.gamestudio.team.nguyen.game;

import java.io.IOException;
import java.io.InputStream;

import unnamed.InputStreamOpener;

class Image5Provider implements InputStreamOpener
{
	final NguyenBaseGame game;

	Image5Provider(NguyenBaseGame game)
	{
		this.game = game;
	}

	/**
	 * Opens a new asset stream on every call; a missing file throws IOException.
	 */
	@Override
	public InputStream open() throws IOException
	{
		return this.game.getAssets().open("nguyen/duangua/gfx/5.png");
	}
}
