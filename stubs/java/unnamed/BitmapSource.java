// Stand-in for the 2D game engine (no drawing): bitmap source of an atlas.
package unnamed;

import android.graphics.Bitmap;

public interface BitmapSource {
    Bitmap createBitmap(Bitmap.Config config);
    Bitmap decodeBitmap(Bitmap.Config config, boolean recycle);
}
