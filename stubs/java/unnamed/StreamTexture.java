// Stand-in for the 2D game engine (no drawing): texture read from a stream; only the bitmap's size is decoded.
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public class StreamTexture extends GameTexture {
    public StreamTexture(TextureManager manager, InputStreamOpener opener) throws IOException {
        this(manager, sizeOf(opener));
    }

    private StreamTexture(TextureManager manager, int[] size) {
        super(manager, size[0], size[1]);
    }

    private static int[] sizeOf(InputStreamOpener opener) throws IOException {
        InputStream in = opener.open();
        try {
            return BitmapTextureFactory.size(in);
        } finally {
            in.close();
        }
    }
}
