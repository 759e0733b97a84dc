/*
 * Draws one seat at the table: an avatar frame with name, gold and owner badge, a message popup, a
 * pulsing bubble and a floating gold-change number, all fed from the UserProfile in playerInfo.
 * setPlayerInfo and clearSeat fill or empty the seat, and refreshView redraws the labels from
 * playerInfo. showGoldChange builds a digit popup whose GoldEffect later posts its removal, and
 * bubbles are removed through tasks posted on engine. lastValues keeps previous numbers per index
 * for updateValue and diffFrom; it must be allocated before diffFrom or addValue is used.
 */
package richard.gamestudio.team.son;

import java.util.Arrays;

import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.GameUtils;

import unnamed.Effect;
import unnamed.FontOptions;
import unnamed.GameEngine;
import unnamed.ScaleModifier;
import unnamed.ScoreText;
import unnamed.DigitSprite;
import unnamed.Font;
import unnamed.Layer;
import unnamed.Sprite;
import unnamed.TextSprite;
import unnamed.Texture;
import unnamed.TextureRegion;
import unnamed.UserProfile;

public class PlayerSprite extends Sprite {
	private Texture avatarTexture;
	public UserProfile playerInfo;
	public Sprite ownerBadge;
	public Sprite avatarSprite;
	private TextSprite goldLabel;
	private TextSprite nameLabel;
	public short seatIndex;
	private TextureRegion gainRegion;
	private TextureRegion lossRegion;
	private Layer layer;
	/**
	 * Current avatar bubble; showBubble replaces it, and it is removed through postDetach when its
	 * animation finishes.
	 */
	AnimatedSprite bubble;
	public boolean occupied;
	public boolean isOwner;
	public long timerStart;
	/**
	 * Non-null while a gold-change number is shown; ClearGoldTask detaches it and sets it back to
	 * null.
	 */
	public ScoreText goldPopup;
	/**
	 * showGoldChange passes this to setGold, so it acts as the new gold total and not as a
	 * difference.
	 */
	public long goldDelta;
	private String displayName;
	private String goldText;

	public final float scale = 2f;
	private PopupBubble popup;
	GameEngine engine;
	/**
	 * Signed amount that showGoldChange displays; zero means no popup is shown. resetState clears
	 * it.
	 */
	public long goldChange;

	public PlayerSprite(GameEngine engine, float x, float y,
			Texture avatarTexture, Texture frameTexture, Texture badgeTexture,
			TextureRegion lossTexture, TextureRegion gainTexture,
			TextureRegion popupTexture, TextureRegion backgroundRegion,
			Font font, Layer layer) {
		super(x, y, avatarTexture, layer);
		this.playerInfo = createEmptyInfo();
		this.layer = layer;
		lossRegion = lossTexture;
		gainRegion = gainTexture;
		this.engine = engine;
		this.avatarTexture = avatarTexture;
		this.avatarSprite = new Sprite(getWidth() / 2, getHeight() / 2,
				frameTexture, layer);
		ownerBadge = new Sprite(this.avatarSprite.getWidth(),
				this.avatarSprite.getHeight() - badgeTexture.getHeight(),
				badgeTexture, layer);

		// The placeholder text is replaced by refreshView before anything is shown.
		nameLabel = new TextSprite(0, 0, font,
				"1234567",10, layer);
		nameLabel.setFontOptions(FontOptions.LARGE);
		goldLabel = new TextSprite(0, 0, font,
				"1234567", 10,layer);
		goldLabel.setFontOptions(FontOptions.SMALL);
		attachChild(this.avatarSprite);
		this.avatarSprite.attachChild(goldLabel);
		this.avatarSprite.attachChild(nameLabel);
		this.avatarSprite.attachChild(ownerBadge);
		// Runs only after the labels and badge exist; the frame then stays hidden until
		// setActive(true).
		refreshView();
		this.avatarSprite.setVisible(false);
		popup = new PopupBubble(getWidth() / 2, getHeight() / 3, layer,
				font, backgroundRegion, popupTexture);
		attachChild(popup);
	}

	void postDetach(Effect pEffect) {
		engine.post(new DetachEffectTask(this, pEffect));
	}

	public void refreshView() {
		refreshNameText();
		setGold(playerInfo.gold);
		setOwner(isOwner);
	}

	/**
	 * Returns pValue minus the value stored at index, without storing it; for example, stored 50
	 * and pValue 80 gives 30. lastValues must already be allocated.
	 */
	public long diffFrom(long pValue, int index) {
		if (lastValues[index] == pValue) {
			return 0;

		} else {
			return pValue - lastValues[index];
		}
	}

	/**
	 * Stores pValue and returns how far it moved. The array is created lazily with pValues zeroed
	 * slots, so the first call returns pValue itself; for example, 120 and then 100 gives 120,
	 * then -20.
	 */
	public long updateValue(long pValue, int index, int pValues) {
		if (lastValues == null)
			lastValues = new long[pValues];

		long delta = pValue - lastValues[index];
		lastValues[index] = pValue;
		return delta;
	}

	public ScoreText createScoreText(String scoreString, TextureRegion texture,
			Layer layer, float x, float y, int padding) {
		// Each character takes one region width plus padding; "+250" with width 20 and padding 2
		// is 4 × 22 = 88 wide.
		float totalWidth = (padding + texture.getWidth())
				* scoreString.length();
		ScoreText scoreText = new ScoreText(x, y, totalWidth,
				texture.getHeight(), layer);
		scoreText.setFontOptions(FontOptions.OUTLINE);
		for (int i = 0; i < scoreString.length(); i++) {
			String txt = String.valueOf(scoreString.charAt(i));
			// '.' maps to 10, and '+' or '-' to 11. Any other character must be a decimal digit,
			// or parseInt throws NumberFormatException.
			int digit = txt.equals(".") ? 10 : txt.equals("+")
					|| txt.equals("-") ? 11 : Integer.parseInt(txt);
			// Digit i sits at padding + i × (padding + width) across and at half the region's
			// height.
			DigitSprite digitSprite = new DigitSprite(padding
					+ (padding + texture.getWidth()) * i,
					texture.getHeight() / 2, texture, layer);

			digitSprite.setDigit(digit);
			scoreText.attachChild(digitSprite);

		}

		scoreText.setScale(scale);
		return scoreText;

	}

	public void addMoney(long pAdd) {
		long money = playerInfo.gold + pAdd;// them vao gold
		setGold(money);

	}

	public void showMessage(String pMessage, float pSeconds) {
		popup.showText(pMessage, pSeconds);

	}

	public void setPlayerInfo(UserProfile pPlayer) {
		playerInfo = pPlayer;
		refreshView();
		// Runs after refreshView, so the labels it reveals already hold the new profile's text.
		setActive(true);
	}

	/**
	 * setPlayerInfo briefly marks the seat active, so setActive(false) must come after it.
	 * resetState then zeroes goldChange, the owner flag, timerStart and lastValues.
	 */
	public void clearSeat() {
		setPlayerInfo(createEmptyInfo());
		setOwner(false);
		setActive(false);
		resetState();
	}

	public void resetState() {
		goldChange = 0;
		isOwner = false;
		timerStart = 0;
		clearValues();
	}

	public UserProfile createEmptyInfo() {
		UserProfile profile = new UserProfile();
		// A sessionId of -1 marks an empty seat; the activity treats any sessionId below 0 as
		// free.
		profile.sessionId = -1;
		profile.fullname = "";
		profile.gold = 0;
		return profile;
	}

	public void clearValues() {
		if (lastValues != null)
			Arrays.fill(lastValues, 0);

	}

	public void showGoldEffect() {
		GoldEffect goldEffect = new GoldEffect(this, new ScaleModifier(1.0f,
				2f, 1.8f), new ScaleModifier(1.0f, 1.8f, 1.9f),
				new ScaleModifier(1.0f, 1.9f, 1.6f), new ScaleModifier(1.0f,
						1.6f, 1.7f));
		if (goldPopup != null)
			goldPopup.addModifier(goldEffect);
		else
			BaseStudioActivity.showToastOnUi("Loi hieu hung gold cho player");
	}

	/**
	 * An existing popup is reused rather than rebuilt. A new popup shows "+" and the amount with
	 * gainRegion for a gain, or "-" and the absolute value with lossRegion for a loss; for
	 * example, -300 gives "-300".
	 */
	public void showGoldChange() {
		if (goldChange == 0)
			return;
		if (goldPopup == null) {
			String goldString = goldChange > 0 ? ("+" + goldChange)
					: ("-" + Math.abs(goldChange));
			goldPopup = createScoreText(goldString, goldChange > 0 ? gainRegion
					: lossRegion, layer, getWidth() / 2f, getHeight() / 2f,
					2);
			attachChild(goldPopup);
		}

		showGoldEffect();
		setGold(goldDelta);

	}

	public void setGold(long gold) {
		playerInfo.gold = gold;

		goldText = GameUtils.formatScaled(playerInfo.gold);

		goldLabel.setText(goldText);
		// Placed at the frame's horizontal centre, at the frame's height minus half the name
		// label's height.
		goldLabel.setPosition(
				avatarSprite.getWidth() / 2,
				avatarSprite.getHeight() - nameLabel.getHeight() / 2);
	}

	public void addValue(long add, int index) {
		lastValues[index] = lastValues[index] + add;
	}

	public void showBubble(Texture texture) {
		// Any existing bubble is detached first so that only one shows; the new one pulses from
		// scale 1 to 0.8 and back.
		if (bubble != null)
			detachChild(bubble);

		bubble = new AvatarBubble(this, 1, getWidth() / 2, getHeight() / 2,
				texture, layer);
		attachChild(bubble);
		bubble.playAnimation();
	}

	public void allocateValues(int pValues) {
		lastValues = new long[pValues];
	}

	public void setActive(boolean enable) {
		occupied = enable;
		goldLabel.setVisible(enable);
		nameLabel.setVisible(enable);
		if (goldPopup != null)
			goldPopup.setVisible(false);

		avatarSprite.setVisible(enable);
	}

	/**
	 * Previous values per index; null until allocateValues or updateValue creates the array.
	 */
	public long[] lastValues;

	public void setOwner(boolean val) {
		isOwner = val;
		ownerBadge.setVisible(val);
	}

	public void refreshNameText() {
		// The name is cut to 10 by SonHelper.truncate, then placed at the frame's horizontal
		// centre, half its own height from the frame's y origin.
		displayName = SonHelper.truncate(playerInfo.fullname, (byte) 10);
		nameLabel.setText(displayName);
		nameLabel.setPosition(avatarSprite.getWidth() / 2, nameLabel.getHeight()/2);
	}
}
