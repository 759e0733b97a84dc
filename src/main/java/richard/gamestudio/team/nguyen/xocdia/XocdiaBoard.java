/*
 * Builds and runs the betting table. The constructor derives seat, chip-button and bet-spot
 * coordinates from the activity's design size. initBoard creates the chip buttons, the nine bet
 * spots with their labels and the result-coin positions, then hands the rest of setup to
 * BoardSetupCallback. Touches come back through selectedChipValue and placeBet, which debit gold,
 * raise the spot's stakes and labels, report the local player's new stakes through settleBets and
 * animate a chip onto the spot. placedBets remembers what was already sent, so each packet carries
 * only new amounts.
 */
package richard.gamestudio.team.nguyen.xocdia;

import android.util.Log;

import java.util.ArrayList;

import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.Packet;
import richard.gamestudio.team.nguyen.game.FloatPair;
import richard.gamestudio.team.nguyen.game.GameHelper;
import richard.gamestudio.team.nguyen.game.GameState;
import richard.gamestudio.team.nguyen.game.PlayerEntity;

import unnamed.Animation;
import unnamed.Ease;
import unnamed.FontOptions;
import unnamed.MoveAction;
import unnamed.Repeat;
import unnamed.Rotation;
import unnamed.Sprite;
import unnamed.TextLabel;
import unnamed.Texture;
import unnamed.Touchable;

/**
 * Lays out the xoc dia table: ten player seats, five chip-value buttons, nine bet spots and four
 * result coins. selectedChipValue holds the selected chip's value.
 */
public class XocdiaBoard {
	XocdiaActivity activity;
	Sprite boardBg;
	Sprite markerSprite;
	TextLabel idLabel, maxBetLabel;
	BowlShake bowlShake;
	/**
	 * A single animation object shared by all chip buttons: the selected chip carries it and the
	 * others have it removed.
	 */
	Animation pulseAnimation;

	/**
	 * chipWidth + spacing, 130, is the horizontal pitch between seat positions in
	 * mainBetPositions.
	 */
	int chipWidth = 100;
	int sideWidth = 150;
	int tableHeight = 480;
	int tableWidth = 980;
	int spacing = 30;

	/**
	 * sideOffset shifts the whole bet-spot grid right of centre. spotSpacing is the gap between
	 * the five middle spots, and spotOffsetY is the vertical distance to the corner spots.
	 */
	int sideOffset = 96;
	int spotSpacing = 120;
	int spotOffsetY = 160;

	/**
	 * Zero until initBoard selects the last chip. BoardSetupCallback later scales it together with
	 * the chip values.
	 */
	long selectedChipValue = 0;
	/**
	 * Grey for chips the user's gold cannot cover; brightColor is restored when they become
	 * affordable.
	 */
	FontOptions dimColor = new FontOptions(0.5019608f, 0.5019608f, 0.5019608f);
	FontOptions brightColor = new FontOptions(1f, 1f, 1f);

	ArrayList activeViews = new ArrayList();
	/**
	 * Result coins appended by buildChipLayout and attached by BoardSetupCallback.
	 */
	ArrayList chipSprites = new ArrayList();
	/**
	 * Four coin positions beside markerSprite, added in initBoard and read by buildChipLayout.
	 */
	ArrayList spotPositions = new ArrayList();
	/**
	 * Index 0 is the most valuable chip and the last index is the 100 chip; see calcChipValue.
	 */
	ArrayList<ChipEntry> betLevels = new ArrayList<>();
	/**
	 * One BetSpot per spot index 0-8, in the same order as slotPositions and placedBets.
	 */
	ArrayList<BetSpot> betSlots = new ArrayList<>();
	/**
	 * Per spot, the local player's stake that settleBets has already reported.
	 */
	public long[] placedBets = new long[9];
	ArrayList<Sprite> chipHistory = new ArrayList<>();

	public TimerPanel timerPanel;
	public FloatPair[] mainBetPositions;
	public FloatPair[] chipPositions;
	public FloatPair[] slotPositions;
	int centerX, centerY, labelY, labelX, bottomRowY, topRowY;

	public XocdiaBoard(XocdiaActivity activity) {
		this.activity = activity;
		centerX = activity.designWidth / 2;
		centerY = activity.designHeight / 2;
		labelX = activity.designWidth / 2 - 370;
		labelY = activity.designHeight / 2 + 300;
		// Example: with a design height of 720, (720 - 480) / 4 = 60, so bottomRowY is 720 - 60 -
		// 10 = 650 and topRowY is 60 + 10 = 70.
		bottomRowY = activity.designHeight - (activity.designHeight - tableHeight) / 4 - 10;
		topRowY = (activity.designHeight - tableHeight) / 4 + 10;
		// All seats share a +50 shift, with offsets of 65, 195 and 325 either side. The bottom row
		// (indices 0-3) alternates right and left (+65, -65, +195, -195). The top row (4-9) lists
		// the three right seats, then the three left ones. BoardSetupCallback fills seats from the
		// pending list in this order.
		mainBetPositions = new FloatPair[] {
				new FloatPair(chipWidth / 2 + centerX + (chipWidth / 2 + spacing / 2), bottomRowY),
				new FloatPair(chipWidth / 2 + centerX - (chipWidth / 2 + spacing / 2), bottomRowY),
				new FloatPair(chipWidth / 2 + centerX + (chipWidth * 3 / 2 + spacing * 3 / 2), (bottomRowY)),
				new FloatPair(chipWidth / 2 + centerX - (chipWidth * 3 / 2 + spacing * 3 / 2), (bottomRowY)),
				new FloatPair(chipWidth / 2 + centerX + chipWidth / 2 + spacing / 2, topRowY),
				new FloatPair(chipWidth / 2 + centerX + chipWidth * 3 / 2 + spacing * 3 / 2, topRowY),
				new FloatPair(chipWidth / 2 + centerX + chipWidth * 5 / 2 + spacing * 5 / 2, topRowY),
				new FloatPair(chipWidth / 2 + centerX - (chipWidth / 2 + spacing / 2), topRowY),
				new FloatPair(chipWidth / 2 + centerX - (chipWidth * 3 / 2 + spacing * 3 / 2), topRowY),
				new FloatPair(chipWidth / 2 + centerX - (chipWidth * 5 / 2 + spacing * 5 / 2), topRowY) };
		// A column 340 left of centre with entries 80 apart: index 0 is at centerY + 160, and
		// index 4, the smallest chip, is at centerY - 160.
		chipPositions = new FloatPair[] { new FloatPair(centerX - 340, centerY + 160),
				new FloatPair(centerX - 340, centerY + 80), new FloatPair(centerX - 340, centerY),
				new FloatPair(centerX - 340, centerY - 80), new FloatPair(centerX - 340, centerY - 160) };
		// Spots 0-3 are corners 195 either side of centerX + 96 and 152 from centerY. Spots 4-8
		// form a row on centerY, running from 240 left to 240 right of centerX + 96 in steps of
		// 120.
		slotPositions = new FloatPair[] {
				new FloatPair(centerX + sideOffset - (spotSpacing * 3 / 2 + 15), centerY + spotOffsetY - 8),
				new FloatPair(centerX + sideOffset + (spotSpacing * 3 / 2 + 15), centerY + spotOffsetY - 8),
				new FloatPair(centerX + sideOffset - (spotSpacing * 3 / 2 + 15), centerY - spotOffsetY + 8),
				new FloatPair(centerX + sideOffset + (spotSpacing * 3 / 2 + 15), centerY - spotOffsetY + 8),
				new FloatPair(centerX + sideOffset - spotSpacing * 2, centerY),
				new FloatPair(centerX + sideOffset - spotSpacing, centerY),
				new FloatPair(centerX + sideOffset, centerY),
				new FloatPair(centerX + sideOffset + spotSpacing, centerY),
				new FloatPair(centerX + sideOffset + spotSpacing * 2, centerY) };
		// Left empty here; initBoard fills it once markerSprite's position is known.
		spotPositions = new ArrayList();
	}

	// Chip values fall by powers of ten; the last chip is worth 100.
	public long calcChipValue(int index) {
		// Example with five chip textures: index 0 gives 100 × 10^4 = 1,000,000 and index 4 gives
		// 100 × 10^0 = 100. These are the values before BoardSetupCallback scales them by the
		// table bet.
		return (long) (100 * Math.pow(10, activity.betTextures.length - 1 - index));
	}

	public Sprite createBetChip(PlayerEntity playerView, Texture bankTexture) {
		// The chip starts on the player's seat at 0.3 scale. The caller attaches it, and
		// animateBetChip then moves it to the spot.
		Sprite betSprite = new Sprite(playerView.getX(), playerView.getY(), bankTexture, activity.gameScene);
		betSprite.setScale(0.3F);
		return betSprite;
	}

	public void initBoard() {
		boardBg = new Sprite(activity.designWidth / 2, activity.designHeight / 2,
				activity.banBackgroundImage, activity.gameScene);
		activity.scene.attach(boardBg);
		// Placed half the background's width plus 20 to the right of centerX, which is the
		// background's own x.
		markerSprite = new Sprite(centerX + boardBg.getWidth() / 2 + 20, centerY,
				activity.lastResultImage, activity.gameScene);
		activity.scene.attach(markerSprite);
		// Coin positions are derived from markerSprite's x, so they must be added after it exists
		// and before buildChipLayout runs in the callback.
		spotPositions.add(new FloatPair(markerSprite.getX() + 5, centerY + 120));
		spotPositions.add(new FloatPair(markerSprite.getX() + 5, centerY + 42));
		spotPositions.add(new FloatPair(markerSprite.getX() + 5, centerY - 38));
		spotPositions.add(new FloatPair(markerSprite.getX() + 5, centerY - 113));
		bowlShake = new BowlShake(activity);
		// BoardSetupCallback uses betLevels, pulseAnimation, idLabel and maxBetLabel, all created
		// further down, so it must run only after initBoard returns.
		activity.pendingCallback = new BoardSetupCallback(this);
		// A repeating 0-to-360 rotation used as the selection pulse.
		pulseAnimation = new Animation(new Ease(new Repeat(
				new Rotation(3.0F, 0.0F, 360.0F))));

		// One button per chipPositions entry, each indexing betTextures with the same i.
		for (int i = 0; i < chipPositions.length; i++) {
			long chipValue = calcChipValue(i);
			Log.e("Xocdia", ">>>>>>>>>>>>>>>>>>>>>>.x: " + chipValue);
			ChipSelectButton chipButton = new ChipSelectButton(this,
					chipPositions[i].x, chipPositions[i].y, activity.betTextures[i],
					activity.gameScene, i);
			TextLabel labelView = new TextLabel(chipPositions[i].x,
					chipPositions[i].y, activity.smallFont, "               ",
					activity.gameScene);
			labelView.setPackedColor(FontOptions.DEFAULT.hashCode());
			betLevels.add(new ChipEntry(this, chipButton, chipValue, labelView));
			// This dimming uses the unscaled value. BoardSetupCallback recolours every chip after
			// scaling.
			if (BaseStudioActivity.userData.gold < calcChipValue(i)) {
				chipButton.setColor(dimColor);
				labelView.setColor(dimColor);
			}
			// The smallest chip is selected by default
			if (i == chipPositions.length - 1) {
				chipButton.setScale(1.2F);
				chipButton.addModifier(pulseAnimation);
				// Here selectedChipValue is 100, before the table's scaling is applied.
				selectedChipValue = calcChipValue(i);
			}
			activity.scene.attach(chipButton);
			activity.scene.attach(labelView);
			// Button and label are attached separately; only the button is registered as a touch
			// area.
			activity.scene.addTouchArea((Touchable) chipButton);
		}

		// Each spot reads slotPositions[i] and betChipImages[i]; images 9-11 are used only for the
		// extra sprites below.
		for (int i = 0; i < 9; i++) {
			BetSpotButton spotButton = new BetSpotButton(this,
					slotPositions[i].x, slotPositions[i].y, activity.betChipImages[i],
					activity.gameScene, i);
			TextLabel labelLeft;
			TextLabel labelRight;
			// Labels for corner spots 0-3 are offset 40 in x either side and 40 in y. Row spots
			// 4-8 use 25 and 60.
			if (i < 4) {
				labelLeft = new TextLabel(slotPositions[i].x - 40,
						slotPositions[i].y - 40, activity.smallFont, "    " + "0"
								+ "    ", activity.gameScene);
				labelRight = new TextLabel(slotPositions[i].x + 40,
						slotPositions[i].y - 40, activity.smallFont, "    " + "0"
								+ "    ", activity.gameScene);
			} else {
				labelLeft = new TextLabel(slotPositions[i].x - 25,
						slotPositions[i].y - 60, activity.smallFont, "    " + "0"
								+ "    ", activity.gameScene);
				labelRight = new TextLabel(slotPositions[i].x + 25,
						slotPositions[i].y - 60, activity.smallFont, "    " + "0"
								+ "    ", activity.gameScene);
			}
			// Factor handed to BetSpot for each spot: 2 for the corners, 15 for spots 4 and 8,
			// 3.5 for 5 and 7, and 2.5 for 6. The default is never reached for i in 0-8.
			float modifier;
			switch (i) {
			case 0:
				modifier = 2f;
				break;
			case 1:
				modifier = 2f;
				break;
			case 2:
				modifier = 2f;
				break;
			case 3:
				modifier = 2f;
				break;
			case 4:
				modifier = 15f;
				break;
			case 5:
				modifier = 3.5f;
				break;
			case 6:
				modifier = 2.5f;
				break;
			case 7:
				modifier = 3.5f;
				break;
			case 8:
				modifier = 15f;
				break;
			default:
				modifier = 2f;
				break;
			}
			BetSpot betNode = new BetSpot(labelLeft, labelRight,
					spotButton, modifier);
			betSlots.add(betNode);
			activity.scene.attach(betNode);
			// Only the spot button becomes a touch area, and it carries index i through to
			// placeBet.
			activity.scene.addTouchArea((Touchable) spotButton);
			// Spots 4-8 get an extra sprite on top: image 9 for spots 4 and 8, image 11 for 5 and
			// 7, image 10 for 6. None of these sprites is registered as a touch area.
			if (i == 4 || i == 8) {
				Sprite highlight = new Sprite(slotPositions[i].x,
						slotPositions[i].y, activity.betChipImages[9], activity.gameScene);
				activity.scene.attach(highlight);
			}
			if ((i == 5) || (i == 7)) {
				Sprite highlight = new Sprite(slotPositions[i].x,
						slotPositions[i].y, activity.betChipImages[11], activity.gameScene);
				activity.scene.attach(highlight);
			}
			if (i == 6) {
				Sprite highlight = new Sprite(slotPositions[i].x,
						slotPositions[i].y, activity.betChipImages[10], activity.gameScene);
				activity.scene.attach(highlight);
			}
		}
		// Placeholder texts only; BoardSetupCallback writes the table id and the max bet.
		idLabel = new TextLabel(labelX, labelY, activity.largeFont, "ID:        ",
				activity.gameScene);
		activity.scene.attach(idLabel);
		maxBetLabel = new TextLabel(labelX, labelY - 35, activity.smallFont,
				"           ", activity.gameScene);
		activity.scene.attach(maxBetLabel);
	}

	public void animateBetChip(Sprite chipSprite, TextLabel leftLabel,
			TextLabel rightLabel, Sprite slotSprite) {
		activity.coinDropSound.play();
		// chipHistory keeps a reference to every chip sent to a spot.
		chipHistory.add(chipSprite);
		// The destination is the spot's position plus a random signed offset from
		// GameHelper.randomSignedInt, with y raised 20 more, so chips scatter instead of stacking.
		float destX = slotSprite.getX() + GameHelper.randomSignedInt(50);
		float destY = slotSprite.getY() + GameHelper.randomSignedInt(30) + 20;
		// The move runs over 0.3 from the chip's current position, and ChipLandedListener is set
		// as its listener with the spot's two labels.
		MoveAction moveAnimation = new MoveAction(0.3F, chipSprite.getX(),
				chipSprite.getY(), destX, destY);
		chipSprite.addModifier(moveAnimation);
		moveAnimation
				.setListener(new ChipLandedListener(this, leftLabel, rightLabel));
	}

	public void updateHighlights(PlayerEntity player) {
		// settleBets runs first, so each bet is reported before the chip colours are updated.
		settleBets(player);
		for (int i = 0; i < betLevels.size(); i++) {
			// Only the local player's chips are recoloured; for any other player the loop changes
			// nothing.
			if (player.player.userId == BaseStudioActivity.userData.userId) {
				if (player.player.gold < ((ChipEntry) betLevels.get(i)).value) {
					((ChipEntry) betLevels.get(i)).sprite.setScale(1.0F);
					((ChipEntry) betLevels.get(i)).sprite
							.removeModifier(pulseAnimation);
					((ChipEntry) betLevels.get(i)).sprite
							.setColor(dimColor);
					// Example with unscaled values: gold 500 with the 1000 chip (index 3) selected
					// dims index 3 and moves the selection to index 4, worth 100, which stays
					// bright. The last chip keeps the selection even when unaffordable, since it
					// has no successor.
					if ((i == betLevels.size() - 1)
							|| (selectedChipValue != ((ChipEntry) betLevels
									.get(i)).value)) {
						continue;
					}
					// The selected chip is no longer affordable: move the selection on
					selectedChipValue = ((ChipEntry) betLevels.get(i + 1)).value;
					((ChipEntry) betLevels.get(i + 1)).sprite
							.setScale(1.2F);
					((ChipEntry) betLevels.get(i + 1)).sprite
							.addModifier(pulseAnimation);
				} else {
					((ChipEntry) betLevels.get(i)).sprite
							.setColor(brightColor);
				}
			}
		}
	}

	public void placeBet(PlayerEntity player, int arrayIdx) {
		// Nothing happens when the selected value exceeds the player's gold or activity.roundReady
		// is false. A bet of exactly the remaining gold is allowed.
		if (player.player.gold - selectedChipValue >= 0 && activity.roundReady) {
			Sprite betChip = createBetChip(player, activity.chipTexture);
			activity.scene.attach(betChip);
			player.player.gold -= selectedChipValue;
			BetSpot betZone = betSlots.get(arrayIdx);
			// ownStake must be updated before updateHighlights below, because settleBets reads it
			// to build the packet.
			betZone.ownStake = (int) (betZone.ownStake + selectedChipValue);
			betZone.ownStakeLabel.setText(GameHelper
					.formatCount(betZone.ownStake));
			// The spot's total rises by the same selected value as the player's own stake.
			betZone.totalStake = (int) (betZone.totalStake + selectedChipValue);
			betZone.totalStakeLabel.setText(GameHelper
					.formatCount(betZone.totalStake));
			player.goldLabel.setText(GameHelper.formatCount(player.player.gold));
			// For the local user, this also sends packet 902 through settleBets.
			updateHighlights(player);
			// Only the local player's gold is copied into userData, and only its stakes are
			// updated.
			if (player.player.userId == BaseStudioActivity.userData.userId) {
				BaseStudioActivity.userData.gold = player.player.gold;
				player.stakes[arrayIdx] = betZone.ownStake;
			}
			// The chip flies from the seat to the spot button, and both of the spot's labels go to
			// the landing listener.
			animateBetChip(betChip, betZone.ownStakeLabel, betZone.totalStakeLabel,
					betZone.spotButton);
		}
	}

	/**
	 * timerPanel is created in BoardSetupCallback, so this must not run before it.
	 */
	public void beginRound() {
		ChipRefreshTask refreshTask = new ChipRefreshTask(this);
		bowlShake.setupBoard(refreshTask);
		timerPanel.show();
	}

	// Sends the local player's bets on all spots to the server (packet 902).
	public void settleBets(PlayerEntity player) {
		// Worked example: with placedBets all 0 and spot 2 at 500, the packet's third long is 500.
		// All nine deltas are written in spot order, and placedBets then keeps the totals sent, so
		// the next call sends only what was added since.
		boolean hasBets = false;
		// Bets by other players are never reported from here.
		if (player.player.userId == BaseStudioActivity.userData.userId) {
			for (int i = 0; i < betSlots.size(); i++) {
				int current = betSlots.get(i).ownStake;
				// Only growth counts: a spot whose stake is at or below what was already sent adds
				// nothing, and with no growth no packet is built.
				if (placedBets[i] < current) {
					hasBets = true;
				}
			}
			if (hasBets) {
				Packet betPacket = new Packet((short) 902);
				// An unchanged spot writes 0, so the packet keeps one slot per spot.
				for (int j = 0; j < placedBets.length; j++) {
					betPacket.writeLong(betSlots.get(j).ownStake - placedBets[j]);
					placedBets[j] = betSlots.get(j).ownStake;
				}
				BaseStudioActivity.session
						.send(betPacket);
			}
		}
	}

	// Builds the four result coins for the layout index in GameState.lastResult.
	public ArrayList buildChipLayout() {
		// Appends to chipSprites, the same list it returns, so a second call with lastResult in
		// 0-15 adds four more coins. spotPositions must already hold four entries. A lastResult
		// outside 0-15 adds nothing. Each case picks bowlImages[3] or bowlImages[2] for spots 0-3
		// in order.
		switch (GameState.lastResult) {
		// Case 0 uses bowlImages[3] at all four spots.
		case 0:
			chipSprites.add(new Sprite(((FloatPair) spotPositions.get(0)).x,
					((FloatPair) spotPositions.get(0)).y, activity.bowlImages[3],
					activity.gameScene));
			chipSprites.add(new Sprite(((FloatPair) spotPositions.get(1)).x,
					((FloatPair) spotPositions.get(1)).y, activity.bowlImages[3],
					activity.gameScene));
			chipSprites.add(new Sprite(((FloatPair) spotPositions.get(2)).x,
					((FloatPair) spotPositions.get(2)).y, activity.bowlImages[3],
					activity.gameScene));
			chipSprites.add(new Sprite(((FloatPair) spotPositions.get(3)).x,
					((FloatPair) spotPositions.get(3)).y, activity.bowlImages[3],
					activity.gameScene));
			break;
		// Cases 1-4 put bowlImages[2] on exactly one spot, from spot 3 in case 1 back to spot 0 in
		// case 4.
		case 1:
			chipSprites.add(new Sprite(((FloatPair) spotPositions.get(0)).x,
					((FloatPair) spotPositions.get(0)).y, activity.bowlImages[3],
					activity.gameScene));
			chipSprites.add(new Sprite(((FloatPair) spotPositions.get(1)).x,
					((FloatPair) spotPositions.get(1)).y, activity.bowlImages[3],
					activity.gameScene));
			chipSprites.add(new Sprite(((FloatPair) spotPositions.get(2)).x,
					((FloatPair) spotPositions.get(2)).y, activity.bowlImages[3],
					activity.gameScene));
			chipSprites.add(new Sprite(((FloatPair) spotPositions.get(3)).x,
					((FloatPair) spotPositions.get(3)).y, activity.bowlImages[2],
					activity.gameScene));
			break;
		case 2:
			chipSprites.add(new Sprite(((FloatPair) spotPositions.get(0)).x,
					((FloatPair) spotPositions.get(0)).y, activity.bowlImages[3],
					activity.gameScene));
			chipSprites.add(new Sprite(((FloatPair) spotPositions.get(1)).x,
					((FloatPair) spotPositions.get(1)).y, activity.bowlImages[3],
					activity.gameScene));
			chipSprites.add(new Sprite(((FloatPair) spotPositions.get(2)).x,
					((FloatPair) spotPositions.get(2)).y, activity.bowlImages[2],
					activity.gameScene));
			chipSprites.add(new Sprite(((FloatPair) spotPositions.get(3)).x,
					((FloatPair) spotPositions.get(3)).y, activity.bowlImages[3],
					activity.gameScene));
			break;
		case 3:
			chipSprites.add(new Sprite(((FloatPair) spotPositions.get(0)).x,
					((FloatPair) spotPositions.get(0)).y, activity.bowlImages[3],
					activity.gameScene));
			chipSprites.add(new Sprite(((FloatPair) spotPositions.get(1)).x,
					((FloatPair) spotPositions.get(1)).y, activity.bowlImages[2],
					activity.gameScene));
			chipSprites.add(new Sprite(((FloatPair) spotPositions.get(2)).x,
					((FloatPair) spotPositions.get(2)).y, activity.bowlImages[3],
					activity.gameScene));
			chipSprites.add(new Sprite(((FloatPair) spotPositions.get(3)).x,
					((FloatPair) spotPositions.get(3)).y, activity.bowlImages[3],
					activity.gameScene));
			break;
		case 4:
			chipSprites.add(new Sprite(((FloatPair) spotPositions.get(0)).x,
					((FloatPair) spotPositions.get(0)).y, activity.bowlImages[2],
					activity.gameScene));
			chipSprites.add(new Sprite(((FloatPair) spotPositions.get(1)).x,
					((FloatPair) spotPositions.get(1)).y, activity.bowlImages[3],
					activity.gameScene));
			chipSprites.add(new Sprite(((FloatPair) spotPositions.get(2)).x,
					((FloatPair) spotPositions.get(2)).y, activity.bowlImages[3],
					activity.gameScene));
			chipSprites.add(new Sprite(((FloatPair) spotPositions.get(3)).x,
					((FloatPair) spotPositions.get(3)).y, activity.bowlImages[3],
					activity.gameScene));
			break;
		// Cases 5-10 put bowlImages[2] on exactly two spots: 2-3, 1-3, 1-2, 0-3, 0-2, then 0-1.
		case 5:
			chipSprites
					.add(new Sprite(((FloatPair) spotPositions.get(0)).x,
							((FloatPair) spotPositions.get(0)).y, activity.bowlImages[3],
							activity.gameScene));
			chipSprites
					.add(new Sprite(((FloatPair) spotPositions.get(1)).x,
							((FloatPair) spotPositions.get(1)).y, activity.bowlImages[3],
							activity.gameScene));
			chipSprites
					.add(new Sprite(((FloatPair) spotPositions.get(2)).x,
							((FloatPair) spotPositions.get(2)).y, activity.bowlImages[2],
							activity.gameScene));
			chipSprites
					.add(new Sprite(((FloatPair) spotPositions.get(3)).x,
							((FloatPair) spotPositions.get(3)).y, activity.bowlImages[2],
							activity.gameScene));
			break;
		case 6:
			chipSprites
					.add(new Sprite(((FloatPair) spotPositions.get(0)).x,
							((FloatPair) spotPositions.get(0)).y, activity.bowlImages[3],
							activity.gameScene));
			chipSprites
					.add(new Sprite(((FloatPair) spotPositions.get(1)).x,
							((FloatPair) spotPositions.get(1)).y, activity.bowlImages[2],
							activity.gameScene));
			chipSprites
					.add(new Sprite(((FloatPair) spotPositions.get(2)).x,
							((FloatPair) spotPositions.get(2)).y, activity.bowlImages[3],
							activity.gameScene));
			chipSprites
					.add(new Sprite(((FloatPair) spotPositions.get(3)).x,
							((FloatPair) spotPositions.get(3)).y, activity.bowlImages[2],
							activity.gameScene));
			break;
		case 7:
			chipSprites
					.add(new Sprite(((FloatPair) spotPositions.get(0)).x,
							((FloatPair) spotPositions.get(0)).y, activity.bowlImages[3],
							activity.gameScene));
			chipSprites
					.add(new Sprite(((FloatPair) spotPositions.get(1)).x,
							((FloatPair) spotPositions.get(1)).y, activity.bowlImages[2],
							activity.gameScene));
			chipSprites
					.add(new Sprite(((FloatPair) spotPositions.get(2)).x,
							((FloatPair) spotPositions.get(2)).y, activity.bowlImages[2],
							activity.gameScene));
			chipSprites
					.add(new Sprite(((FloatPair) spotPositions.get(3)).x,
							((FloatPair) spotPositions.get(3)).y, activity.bowlImages[3],
							activity.gameScene));
			break;
		case 8:
			chipSprites
					.add(new Sprite(((FloatPair) spotPositions.get(0)).x,
							((FloatPair) spotPositions.get(0)).y, activity.bowlImages[2],
							activity.gameScene));
			chipSprites
					.add(new Sprite(((FloatPair) spotPositions.get(1)).x,
							((FloatPair) spotPositions.get(1)).y, activity.bowlImages[3],
							activity.gameScene));
			chipSprites
					.add(new Sprite(((FloatPair) spotPositions.get(2)).x,
							((FloatPair) spotPositions.get(2)).y, activity.bowlImages[3],
							activity.gameScene));
			chipSprites
					.add(new Sprite(((FloatPair) spotPositions.get(3)).x,
							((FloatPair) spotPositions.get(3)).y, activity.bowlImages[2],
							activity.gameScene));
			break;
		case 9:
			chipSprites
					.add(new Sprite(((FloatPair) spotPositions.get(0)).x,
							((FloatPair) spotPositions.get(0)).y, activity.bowlImages[2],
							activity.gameScene));
			chipSprites
					.add(new Sprite(((FloatPair) spotPositions.get(1)).x,
							((FloatPair) spotPositions.get(1)).y, activity.bowlImages[3],
							activity.gameScene));
			chipSprites
					.add(new Sprite(((FloatPair) spotPositions.get(2)).x,
							((FloatPair) spotPositions.get(2)).y, activity.bowlImages[2],
							activity.gameScene));
			chipSprites
					.add(new Sprite(((FloatPair) spotPositions.get(3)).x,
							((FloatPair) spotPositions.get(3)).y, activity.bowlImages[3],
							activity.gameScene));
			break;
		case 10:
			chipSprites
					.add(new Sprite(((FloatPair) spotPositions.get(0)).x,
							((FloatPair) spotPositions.get(0)).y, activity.bowlImages[2],
							activity.gameScene));
			chipSprites
					.add(new Sprite(((FloatPair) spotPositions.get(1)).x,
							((FloatPair) spotPositions.get(1)).y, activity.bowlImages[2],
							activity.gameScene));
			chipSprites
					.add(new Sprite(((FloatPair) spotPositions.get(2)).x,
							((FloatPair) spotPositions.get(2)).y, activity.bowlImages[3],
							activity.gameScene));
			chipSprites
					.add(new Sprite(((FloatPair) spotPositions.get(3)).x,
							((FloatPair) spotPositions.get(3)).y, activity.bowlImages[3],
							activity.gameScene));
			break;
		// Cases 11-14 put bowlImages[2] on three spots, leaving bowlImages[3] on spot 0, 1, 2 and
		// 3 in turn.
		case 11:
			chipSprites
					.add(new Sprite(((FloatPair) spotPositions.get(0)).x,
							((FloatPair) spotPositions.get(0)).y, activity.bowlImages[3],
							activity.gameScene));
			chipSprites
					.add(new Sprite(((FloatPair) spotPositions.get(1)).x,
							((FloatPair) spotPositions.get(1)).y, activity.bowlImages[2],
							activity.gameScene));
			chipSprites
					.add(new Sprite(((FloatPair) spotPositions.get(2)).x,
							((FloatPair) spotPositions.get(2)).y, activity.bowlImages[2],
							activity.gameScene));
			chipSprites
					.add(new Sprite(((FloatPair) spotPositions.get(3)).x,
							((FloatPair) spotPositions.get(3)).y, activity.bowlImages[2],
							activity.gameScene));
			break;
		case 12:
			chipSprites
					.add(new Sprite(((FloatPair) spotPositions.get(0)).x,
							((FloatPair) spotPositions.get(0)).y, activity.bowlImages[2],
							activity.gameScene));
			chipSprites
					.add(new Sprite(((FloatPair) spotPositions.get(1)).x,
							((FloatPair) spotPositions.get(1)).y, activity.bowlImages[3],
							activity.gameScene));
			chipSprites
					.add(new Sprite(((FloatPair) spotPositions.get(2)).x,
							((FloatPair) spotPositions.get(2)).y, activity.bowlImages[2],
							activity.gameScene));
			chipSprites
					.add(new Sprite(((FloatPair) spotPositions.get(3)).x,
							((FloatPair) spotPositions.get(3)).y, activity.bowlImages[2],
							activity.gameScene));
			break;
		case 13:
			chipSprites
					.add(new Sprite(((FloatPair) spotPositions.get(0)).x,
							((FloatPair) spotPositions.get(0)).y, activity.bowlImages[2],
							activity.gameScene));
			chipSprites
					.add(new Sprite(((FloatPair) spotPositions.get(1)).x,
							((FloatPair) spotPositions.get(1)).y, activity.bowlImages[2],
							activity.gameScene));
			chipSprites
					.add(new Sprite(((FloatPair) spotPositions.get(2)).x,
							((FloatPair) spotPositions.get(2)).y, activity.bowlImages[3],
							activity.gameScene));
			chipSprites
					.add(new Sprite(((FloatPair) spotPositions.get(3)).x,
							((FloatPair) spotPositions.get(3)).y, activity.bowlImages[2],
							activity.gameScene));
			break;
		case 14:
			chipSprites
					.add(new Sprite(((FloatPair) spotPositions.get(0)).x,
							((FloatPair) spotPositions.get(0)).y, activity.bowlImages[2],
							activity.gameScene));
			chipSprites
					.add(new Sprite(((FloatPair) spotPositions.get(1)).x,
							((FloatPair) spotPositions.get(1)).y, activity.bowlImages[2],
							activity.gameScene));
			chipSprites
					.add(new Sprite(((FloatPair) spotPositions.get(2)).x,
							((FloatPair) spotPositions.get(2)).y, activity.bowlImages[2],
							activity.gameScene));
			chipSprites
					.add(new Sprite(((FloatPair) spotPositions.get(3)).x,
							((FloatPair) spotPositions.get(3)).y, activity.bowlImages[3],
							activity.gameScene));
			break;
		// Case 15 uses bowlImages[2] at all four spots.
		case 15:
			chipSprites
					.add(new Sprite(((FloatPair) spotPositions.get(0)).x,
							((FloatPair) spotPositions.get(0)).y, activity.bowlImages[2],
							activity.gameScene));
			chipSprites
					.add(new Sprite(((FloatPair) spotPositions.get(1)).x,
							((FloatPair) spotPositions.get(1)).y, activity.bowlImages[2],
							activity.gameScene));
			chipSprites
					.add(new Sprite(((FloatPair) spotPositions.get(2)).x,
							((FloatPair) spotPositions.get(2)).y, activity.bowlImages[2],
							activity.gameScene));
			chipSprites
					.add(new Sprite(((FloatPair) spotPositions.get(3)).x,
							((FloatPair) spotPositions.get(3)).y, activity.bowlImages[2],
							activity.gameScene));
			break;
		}
		// BoardSetupCallback stores this back into chipSprites, then scales and attaches each
		// coin.
		return chipSprites;
	}
}
