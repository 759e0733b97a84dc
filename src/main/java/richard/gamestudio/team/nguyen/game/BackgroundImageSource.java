/*
 * Stream opener for the table background image; each open call asks the game's assets for a new
 * stream, and an IOException reaches the caller.
 */
package richard.gamestudio.team.nguyen.game;

import java.io.IOException;
import java.io.InputStream;

import unnamed.InputStreamOpener;

class BackgroundImageSource implements InputStreamOpener {
	final NguyenBaseGame game;
	BackgroundImageSource(NguyenBaseGame game) {
		this.game = game;
	}

	@Override
	public InputStream open() throws IOException {
		return game.getAssets().open("anh_chung/background.png");
	}
}
