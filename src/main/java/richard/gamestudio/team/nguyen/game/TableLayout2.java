package richard.gamestudio.team.nguyen.game;

import java.util.ArrayList;

import unnamed.ButtonSprite;
import unnamed.ClickListener;
import unnamed.Layer;
import unnamed.Scene;
import unnamed.Sprite;
import unnamed.TouchArea;

/**
 * Lays out four seats; index i of the point lists, rotation arrays, slots and seatButtons all mean
 * the same seat.
 */
public class TableLayout2
{
	/**
	 * Each layout keeps its own four points; populateSeats reads indices 0 to 3.
	 */
	public ArrayList cornerPoints = new ArrayList();
	int innerInset = 73;
	int edgeInset = 10;
	int cornerInset = 40;
	public ClickListener slots[] = new ClickListener[4];
	private ArrayList<FloatPair> innerPoints = new ArrayList();
	private ArrayList<FloatPair> edgePoints = new ArrayList();
	
	private float[] innerRotations = { 0.0f, 90.0f, 180.0f, 270.0f };
	private float[] edgeRotations = { 0.0f, 90.0f, 180.0f, 270.0f };
	
	Scene scene;
	NguyenBaseGame game;
	public Layer camera;
	int width, height;

	public ArrayList seatButtons;

	public TableLayout2(NguyenBaseGame game, Scene scene, Layer camera)
	{
		this.scene = scene;
		this.game = game;
		this.camera = camera;
		this.width = game.designWidth;
		this.height = game.designHeight;
		this.seatButtons = new ArrayList();
		// With 800x480 and edgeInset 10 these are (400,470), (790,240), (400,10), (10,240).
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
	 * buttonTextures.length must not exceed 4, and slots must be filled before this call.
	 */
	public void populateSeats()
	{
		for (int i = 0; i < game.buttonTextures.length; i++)
		{
			Sprite frame = new Sprite(((FloatPair) edgePoints.get(i)).x, ((FloatPair) edgePoints.get(i)).y, game.menuFrameTexture, camera);
			// top and bottom frames follow the table width, side frames its height
			if (i == 0 || i == 2)
			{
				// A width of 800 gives 512, leaving 144 at each end.
				frame.setSize(width - 288, frame.getHeight());
			}
			if (i == 1 || i == 3)
			{
				frame.setSize(height - 288, frame.getHeight());
			}
			
			frame.setRotation(edgeRotations[i]);
			Sprite corner = new Sprite(((FloatPair) innerPoints.get(i)).x, ((FloatPair) innerPoints.get(i)).y, game.menuCornerTexture, camera);
			corner.setRotation(innerRotations[i]);
			ButtonSprite button = new ButtonSprite(((FloatPair) cornerPoints.get(i)).x, ((FloatPair) cornerPoints.get(i)).y, game.buttonTextures[i], game.buttonPressedTextures[i], camera, slots[i]);
			// Added in seat order; ShowHintCallback relies on index 2.
			seatButtons.add(button);
			scene.attachChild(frame);
			scene.registerTouchArea((TouchArea) button);
			scene.attachChild(corner);
			scene.attachChild(button);
		}
	}
}
