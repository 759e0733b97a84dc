/*
 * Supplies the image asset as a new InputStream for each open call, reached through the activity's
 * AssetManager.
 */
package richard.gamestudio.team.nguyen.duangua;

import java.io.IOException;
import java.io.InputStream;

import unnamed.InputStreamOpener;

/**
 * Opens the table-owner image (chu_ban, as NguyenBaseGame.dealerTexture).
 */
class DealerOpener implements InputStreamOpener {
	final DuanguaActivity activity;

	DealerOpener(DuanguaActivity activity) {
		this.activity = activity;
	}

	@Override
	public InputStream open() throws IOException {
		// A missing asset makes AssetManager.open throw IOException, which passes straight to the
		// caller.
		return activity.getAssets().open("anh_chung/player/chu_ban.png");
	}
}
