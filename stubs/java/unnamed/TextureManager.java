// Stand-in for the 2D game engine (no drawing): texture manager; keeps the Context for assets.
package unnamed;

import android.content.Context;

public class TextureManager extends TextureOptions implements TextureFormat {
    final Context context;

    public TextureManager(Context context) {
        this.context = context;
    }
}
