// Stand-in for the 2D game engine (no drawing): TMX (XML) map reader. Layer data must use CSV or XML
// encoding; a missing file gives an empty map.
package unnamed;

import android.content.res.AssetManager;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Reads a TMX map with the DOM parser. Root attributes give the size in tiles and the tile size,
 * and the first tileset image gives the texture size, measured from the asset or else taken from
 * its attributes. Top-level properties, layers and object groups then fill the map in document
 * order. Layer gids come from CSV text or from tile elements, and any other encoding or parse
 * failure throws TmxLoadException. An asset that cannot be opened gives an empty 0 by 0 map, and a
 * numeric attribute that is absent reads as 0.
 */
public class TmxLoader {
    private final AssetManager assets;
    private final TextureManager textures;
    private final Layer vbom;

    public TmxLoader(AssetManager assets, TextureManager textures) {
        this(assets, textures, TextureOptions.DEFAULT, null);
    }

    public TmxLoader(AssetManager assets, TextureManager textures, TextureOptions options, Layer vbom) {
        this.assets = assets;
        this.textures = textures;
        this.vbom = vbom;
    }

    public TmxMap loadFromAsset(String path) throws TmxLoadException {
        return load(path, path.substring(0, path.lastIndexOf('/') + 1));
    }

    /** Reads the map at asset path; tileset images are looked up under basePath. */
    public TmxMap load(String path, String basePath) throws TmxLoadException {
        InputStream in;
        try {
            in = assets.open(path);
        } catch (IOException e) {
            return new TmxMap(0, 0, 0, 0, new GameTexture(textures, 0, 0), vbom);
        }
        try {
            Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
            int tw = num(root, "tilewidth"), th = num(root, "tileheight");
            TmxMap map = new TmxMap(num(root, "width"), num(root, "height"), tw, th, tileset(root, basePath), vbom);
            for (Node n = root.getFirstChild(); n != null; n = n.getNextSibling()) {
                if (!(n instanceof Element)) {
                    continue;
                }
                Element e = (Element) n;
                if (e.getTagName().equals("properties")) {
                    properties(e, map.properties);
                } else if (e.getTagName().equals("layer")) {
                    map.layers.add(new TmxLayer(e.getAttribute("name"), num(e, "width"), num(e, "height"), tw, th, gids(e)));
                } else if (e.getTagName().equals("objectgroup")) {
                    MapObjectGroup group = new MapObjectGroup(e.getAttribute("name"));
                    properties(child(e, "properties"), group.properties);
                    NodeList objects = e.getElementsByTagName("object");
                    for (int i = 0; i < objects.getLength(); i++) {
                        Element o = (Element) objects.item(i);
                        MapObject object = new MapObject(o.getAttribute("name"), o.getAttribute("type"),
                                num(o, "x"), num(o, "y"), num(o, "width"), num(o, "height"));
                        properties(child(o, "properties"), object.properties);
                        group.objects.add(object);
                    }
                    map.objectGroups.add(group);
                }
            }
            return map;
        } catch (Exception e) {
            throw new TmxLoadException("Cannot read TMX map " + path, e);
        } finally {
            try {
                in.close();
            } catch (IOException ignored) {
            }
        }
    }

    private GameTexture tileset(Element root, String basePath) {
        Element image = child(child(root, "tileset"), "image");
        if (image == null) {
            return new GameTexture(textures, 0, 0);
        }
        int[] size = BitmapTextureFactory.assetSize(assets, basePath + image.getAttribute("source"));
        return size != null ? new GameTexture(textures, size[0], size[1]) : new GameTexture(textures, num(image, "width"), num(image, "height"));
    }

    private static int[] gids(Element layer) throws TmxLoadException {
        Element data = child(layer, "data");
        if (data == null) {
            return new int[0];
        }
        String encoding = data.getAttribute("encoding");
        if (encoding.equals("csv")) {
            String[] cells = data.getTextContent().trim().split("\\s*,\\s*");
            int[] gids = new int[cells.length];
            for (int i = 0; i < cells.length; i++) {
                gids[i] = (int) Long.parseLong(cells[i].trim());
            }
            return gids;
        }
        if (encoding.length() > 0) {
            throw new TmxLoadException("Unsupported layer encoding " + encoding, null);
        }
        NodeList tiles = data.getElementsByTagName("tile");
        int[] gids = new int[tiles.getLength()];
        for (int i = 0; i < gids.length; i++) {
            gids[i] = num((Element) tiles.item(i), "gid");
        }
        return gids;
    }

    private static void properties(Element props, HashMap<String, String> into) {
        if (props == null) {
            return;
        }
        NodeList list = props.getElementsByTagName("property");
        for (int i = 0; i < list.getLength(); i++) {
            Element p = (Element) list.item(i);
            into.put(p.getAttribute("name"), p.hasAttribute("value") ? p.getAttribute("value") : p.getTextContent());
        }
    }

    private static Element child(Element parent, String tag) {
        for (Node n = parent == null ? null : parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element && ((Element) n).getTagName().equals(tag)) {
                return (Element) n;
            }
        }
        return null;
    }

    private static int num(Element e, String attribute) {
        String v = e.getAttribute(attribute);
        return v.length() == 0 ? 0 : (int) Float.parseFloat(v);
    }
}
