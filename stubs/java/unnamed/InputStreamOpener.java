// Stand-in for the 2D game engine (no drawing): opener of an image stream.
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public interface InputStreamOpener {
    InputStream open() throws IOException;
}
