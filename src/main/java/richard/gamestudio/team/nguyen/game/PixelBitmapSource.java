/*
 * Snapshot of a Bitmap's pixels kept as a texture source. The constructor copies every pixel, and
 * createBitmap rebuilds an ARGB_8888 bitmap from that copy whatever config is asked for, while
 * decodeBitmap returns null.
 */
package richard.gamestudio.team.nguyen.game;

import android.graphics.Bitmap;

import unnamed.BitmapSource;
import unnamed.BitmapTexture;

public class PixelBitmapSource extends BitmapTexture implements BitmapSource{
    /**
     * Allocated after the super constructor returns, so it uses the width and height as that
     * constructor left them.
     */
    private final int[] pixels = new int[width * height];

    public PixelBitmapSource(Bitmap image) {
    	super(0, 0, image.getWidth(), image.getHeight());
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Row-major: with width 4, pixel (1, 2) lands at index 2 * 4 + 1 = 9.
                pixels[y * width + x] = image.getPixel(x, y);
            }
        }
    }
    @Override
    public Bitmap createBitmap(Bitmap.Config pBitmapConfig)
    {

            return Bitmap.createBitmap(this.pixels, this.width, this.height, Bitmap.Config.ARGB_8888);
    }
	@Override
	public Bitmap decodeBitmap(Bitmap.Config pPreferredConfig, boolean pAttemptToRecycleBitmap) {
		return null;
	}
}
