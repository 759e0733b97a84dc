/*
 * Each call to open() opens the asset nguyen/duangua/gfx/4.png through the stored Context's
 * AssetManager and returns the new stream to the InputStreamOpener caller.
 */
package richard.gamestudio.team.nguyen.game;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

import unnamed.InputStreamOpener;

public class AssetFrame4Stream implements InputStreamOpener {
	final Context game;

	public AssetFrame4Stream(Context game) {
		this.game = game;
	}

	@Override
	public InputStream open() throws IOException {
		return game.getAssets().open("nguyen/duangua/gfx/4.png");
	}
}
