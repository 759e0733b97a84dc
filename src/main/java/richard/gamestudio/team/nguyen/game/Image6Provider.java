/*
 * Opens nguyen/duangua/gfx/6.png from the Context's assets afresh on every open call; an
 * IOException from the asset manager reaches the caller.
 */
package richard.gamestudio.team.nguyen.game;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

import unnamed.InputStreamOpener;

public class Image6Provider implements InputStreamOpener
{
	final Context game;

	public Image6Provider(Context game)
	{
		this.game = game;
	}

	@Override
	public InputStream open() throws IOException
	{
		return this.game.getAssets().open("nguyen/duangua/gfx/6.png");
	}
}
