/*
 * Loads a TMX map from assets and builds sprites from the tiles of its layer. loadMap must run
 * before createSprite, which reads the layer that loadMap stores. A TmxException is only logged,
 * which leaves the earlier map and layer in place, or null before the first successful load.
 */
package richard.gamestudio.team.son;

import android.content.Context;
import android.util.Log;

import unnamed.Engine;
import unnamed.TmxException;
import unnamed.TmxLayer;
import unnamed.TmxLoader;
import unnamed.TmxMap;
import unnamed.TmxSprite;
import unnamed.TmxTile;

public class MapFactory
{
	
	private TmxMap tmxMap;
	private TmxLayer tmxLayer;
	public String assetPath;
	
	public MapFactory(String assetPath)
	{
		this.assetPath = assetPath;
	}
	
	public TmxSprite createSprite(int index, int row, int column)
	{
		TmxTile tile = tmxLayer.getTile(index);
		tile.getGid();
		// The tile's position and size are cut to int, and column goes before row in this call.
		return TmxSprite.create(tile.getTextureRegion(), (int)tile.getX(), (int)tile.getY(), (int)tile.getWidth(), (int)tile.getHeight(), column, row, tile.getGid());
	}
	
	public void loadMap(Engine engine, Context ctx, String mapName)
	{
		try
		{
			TmxLoader loader = new TmxLoader(ctx.getAssets(), engine.getTextures());
			tmxMap = loader.load(assetPath + mapName, assetPath);
			tmxLayer = tmxMap.getLayer();
			tmxMap.getTileset().load();
		}
		catch(final TmxException te)
		{
			Log.e("Factory", te.getMessage(), te);
		}
	}
}
