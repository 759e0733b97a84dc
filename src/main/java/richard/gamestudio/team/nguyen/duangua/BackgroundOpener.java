package richard.gamestudio.team.nguyen.duangua;

import java.io.IOException;
import java.io.InputStream;

import unnamed.InputStreamOpener;

/**
 * Opens the full-screen table background, as game.BackgroundImageSource does for xoc dia.
 */
class BackgroundOpener implements InputStreamOpener {
	final DuanguaActivity activity;

	BackgroundOpener(DuanguaActivity activity) {
		this.activity = activity;
	}

	@Override
	public InputStream open() throws IOException {
		return activity.getAssets().open("anh_chung/background.png");
	}
}
