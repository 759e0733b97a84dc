// Stand-in for the 2D game engine (no drawing): region factory for asset images; sizes come from the image bounds.
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.BitmapFactory;
import java.io.IOException;
import java.io.InputStream;

/**
 * Decodes only image bounds and loads no pixels into any atlas. When the asset opens, the atlas
 * argument goes unused.
 */
public class BitmapTextureFactory {
    private static String basePath = "";

    public static void setAssetBasePath(String path) { basePath = path; }

    static int[] size(InputStream in) {
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(in, null, o);
        return new int[] {Math.max(o.outWidth, 0), Math.max(o.outHeight, 0)};
    }

    /** Image size of the asset, or null when it cannot be opened. */
    static int[] assetSize(AssetManager assets, String path) {
        try {
            InputStream in = assets.open(path);
            try {
                return size(in);
            } finally {
                in.close();
            }
        } catch (IOException e) {
            return null;
        }
    }

    public static TextureRegion createFromAsset(AtlasBase atlas, Context context, String name) {
        int[] s = assetSize(context.getAssets(), basePath + name);
        return s == null ? new TextureRegion(0, 0, 1) : new TextureRegion(s[0], s[1], 1);
    }

    public static TextureRegion createFromAssets(AtlasBase atlas, AssetManager assets, String name, int x, int y, int cols, int rows) {
        return createTiledRegion(atlas, assets, name, x, y, cols, rows);
    }

    public static TextureRegion createTiledFromAsset(AtlasBase atlas, AssetManager assets, String name, int x, int y, int cols, int rows) {
        return createTiledRegion(atlas, assets, name, x, y, cols, rows);
    }

    public static TiledRegion createTiledRegion(AtlasBase atlas, AssetManager assets, String name, int x, int y, int cols, int rows) {
        int[] s = assetSize(assets, basePath + name);
        int w = s == null ? atlas.width - x : s[0], h = s == null ? atlas.height - y : s[1];
        return new TiledRegion(w / cols, h / rows, cols * rows);
    }
}
