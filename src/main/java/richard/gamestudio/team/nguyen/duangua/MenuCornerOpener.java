/*
 * Supplies the image asset as a new InputStream for each open call, read through the activity's
 * AssetManager.
 */
package richard.gamestudio.team.nguyen.duangua;

import java.io.IOException;
import java.io.InputStream;

import unnamed.InputStreamOpener;

/**
 * Opens the menu corner image (menu_goc, as NguyenBaseGame.menuCornerTexture).
 */
class MenuCornerOpener implements InputStreamOpener {
	final DuanguaActivity activity;

	MenuCornerOpener(DuanguaActivity activity) {
		this.activity = activity;
	}

	@Override
	public InputStream open() throws IOException {
		// The path is relative to the APK assets folder; a missing file throws IOException to the
		// caller.
		return activity.getAssets().open("anh_chung/menu_goc.png");
	}
}
