package richard.gamestudio.team.nguyen.game;

import java.io.IOException;
import java.io.InputStream;

import unnamed.InputStreamOpener;

/**
 * Opener for gfx/4.png; the caller owns and must close each returned stream.
 */
class AssetFrame4Stream implements InputStreamOpener {
	final NguyenBaseGame game;

	AssetFrame4Stream(NguyenBaseGame game) {
		this.game = game;
	}

	@Override
	public InputStream open() throws IOException {
		return game.getAssets().open("nguyen/duangua/gfx/4.png");
	}
}
