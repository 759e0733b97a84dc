package richard.gamestudio.team.nguyen.duangua;

import java.util.ArrayList;

import richard.gamestudio.team.nguyen.game.FloatPair;

import unnamed.ButtonSprite;
import unnamed.ClickListener;
import unnamed.EngineHelper;
import unnamed.Layer;
import unnamed.Sprite;

/**
 * The HUD frame with its four corner buttons (port of game.TableMenu). Index i of the point
 * lists, rotations and buttons means the same corner; button i shows menuButtons[i].
 */
public class CornerMenu {
	int innerInset = 73;
	int edgeInset = 10;
	int cornerInset = 40;
	/**
	 * In the order setting, group, chat, back (DuanguaActivity.createTouchHandlers). build() pairs
	 * them with the textures back, setting, group, chat, so listener (i + 3) % 4 goes to button i.
	 */
	public ClickListener[] clickListeners = new ClickListener[4];
	private ArrayList<FloatPair> innerPoints = new ArrayList<FloatPair>();
	private ArrayList<FloatPair> edgePoints = new ArrayList<FloatPair>();
	private ArrayList<FloatPair> cornerPoints = new ArrayList<FloatPair>();
	private float[] rotations = { 0.0f, 90.0f, 180.0f, 270.0f };

	DuanguaActivity activity;
	EngineHelper hud;
	Layer layer;
	int width, height;
	public ArrayList buttons = new ArrayList();

	public CornerMenu(DuanguaActivity activity, EngineHelper hud, Layer layer) {
		this.activity = activity;
		this.hud = hud;
		this.layer = layer;
		width = DuanguaActivity.screenWidth;
		height = DuanguaActivity.screenHeight;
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
	 * clickListeners must be set before this call.
	 */
	public void build() {
		for (int i = 0; i < activity.menuButtons.length; i++) {
			Sprite frame = new Sprite(edgePoints.get(i).x, edgePoints.get(i).y, activity.menuBoxTexture, layer);
			// top and bottom frames follow the screen width, side frames its height
			if (i == 0 || i == 2) {
				frame.setSize(width - 288, frame.getHeight());
			} else {
				frame.setSize(height - 288, frame.getHeight());
			}
			frame.setRotation(rotations[i]);
			Sprite corner = new Sprite(innerPoints.get(i).x, innerPoints.get(i).y, activity.menuFrameCornerTexture, layer);
			corner.setRotation(rotations[i]);
			ButtonSprite button = new ButtonSprite(cornerPoints.get(i).x, cornerPoints.get(i).y, activity.menuButtons[i],
					activity.menuButtonsPressed[i], layer, clickListeners[(i + 3) % 4]);
			buttons.add(button);
			hud.attachChild(frame);
			hud.registerTouchArea(button);
			hud.attachChild(corner);
			hud.attachChild(button);
		}
	}
}
