/*
 * Positions the menu around the design-size table. The constructor derives four edge, inner and
 * corner points from the insets. For each button texture, populateButtons adds a sized and rotated
 * frame bar, a rotated corner piece and a ButtonSprite, and registers only the button for touches.
 */
package richard.gamestudio.team.nguyen.game;

import java.util.ArrayList;

import unnamed.ButtonSprite;
import unnamed.ClickListener;
import unnamed.Layer;
import unnamed.Scene;
import unnamed.Sprite;
import unnamed.TouchArea;

/**
 * Lays out the four menu buttons; index i of the point lists, rotation arrays, buttonListeners and
 * menuButtons all mean the same button.
 */
public class TableMenu
{
	/**
	 * Each layout keeps its own four points; populateButtons reads indices 0 to 3.
	 */
	public ArrayList<FloatPair> cornerPoints = new ArrayList();
	/**
	 * Insets from the table edges for corner pieces, frame bars and buttons. With width 800 and
	 * height 480, the button corner points are (40,440), (760,440), (760,40) and (40,40).
	 */
	int innerInset = 73;
	int edgeInset = 10;
	int cornerInset = 40;
	public ClickListener buttonListeners[] = new ClickListener[4];
	private ArrayList<FloatPair> innerPoints = new ArrayList();
	private ArrayList<FloatPair> edgePoints = new ArrayList();
	
	/**
	 * Index i turns by i quarter turns, following the point order.
	 */
	private float[] innerRotations = { 0.0f, 90.0f, 180.0f, 270.0f };
	private float[] edgeRotations = { 0.0f, 90.0f, 180.0f, 270.0f };
	
	Scene scene;
	NguyenBaseGame game;
	public Layer layer;
	int width, height;

	public ArrayList<ButtonSprite> menuButtons;

	public TableMenu(NguyenBaseGame game, Scene scene, Layer layer)
	{
		this.scene = scene;
		this.game = game;
		this.layer = layer;
		// The design size is copied once; the points below use it and ignore later changes.
		this.width = game.designWidth;
		this.height = game.designHeight;
		this.menuButtons = new ArrayList();
		// width / 2 is integer division, so a width of 801 gives 400.
		edgePoints.add(new FloatPair(width / 2, height - edgeInset));
		edgePoints.add(new FloatPair(width - edgeInset, height / 2));
		edgePoints.add(new FloatPair(width / 2, edgeInset));
		edgePoints.add(new FloatPair(edgeInset, height / 2));
		innerPoints.add(new FloatPair(innerInset, height - innerInset));
		innerPoints.add(new FloatPair(width - innerInset, height - innerInset));
		innerPoints.add(new FloatPair(width - innerInset, innerInset));
		innerPoints.add(new FloatPair(innerInset, innerInset));
		cornerPoints.add(new FloatPair(cornerInset, height - cornerInset));
		cornerPoints.add(new FloatPair(width - cornerInset, height - cornerInset));
		cornerPoints.add(new FloatPair(width - cornerInset, cornerInset));
		cornerPoints.add(new FloatPair(cornerInset, cornerInset));
	}

	/**
	 * buttonTextures.length must not exceed 4, and buttonListeners must be filled before this call.
	 */
	public void populateButtons()
	{
		for (int i = 0; i < game.buttonTextures.length; i++)
		{
			Sprite frame = new Sprite(edgePoints.get(i).x, edgePoints.get(i).y, game.menuFrameTexture, layer);
			// top and bottom frames follow the table width, side frames its height
			if (i == 0 || i == 2)
			{
				// The bar length is the table size less 288: width 800 gives 512, and height 480
				// gives 192.
				frame.setSize(width - 288, frame.getHeight());
			}
			if (i == 1 || i == 3)
			{
				frame.setSize(height - 288, frame.getHeight());
			}
			
			frame.setRotation(edgeRotations[i]);
			Sprite corner = new Sprite(innerPoints.get(i).x, innerPoints.get(i).y, game.menuCornerTexture, layer);
			corner.setRotation(innerRotations[i]);
			// Textures, pressed textures and listener share index i, so buttonPressedTextures
			// needs at least as many entries as buttonTextures.
			ButtonSprite button = new ButtonSprite(cornerPoints.get(i).x, cornerPoints.get(i).y, game.buttonTextures[i], game.buttonPressedTextures[i], layer, buttonListeners[i]);
			menuButtons.add(button);
			scene.attachChild(frame);
			scene.registerTouchArea((TouchArea) button);
			scene.attachChild(corner);
			scene.attachChild(button);
		}
	}
}
