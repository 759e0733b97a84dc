package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import richard.gamestudio.engine.BaseStudioActivity;

/**
 * Emoticon images by id. The pack is an asset folder holding one "<id>.png" per image.
 */
public class ContentLoader {
	private final String path;

	public ContentLoader(final String path) {
		this.path = path;
	}

	/**
	 * Decodes image id from the pack; null when it cannot be read.
	 */
	public Bitmap load(final int id) {
		try {
			final InputStream in = BaseStudioActivity.currentActivity.getAssets().open(path + "/" + id + ".png");
			try {
				return BitmapFactory.decodeStream(in);
			} finally {
				in.close();
			}
		} catch (IOException e) {
			return null;
		}
	}
}
