package richard.gamestudio.team.nguyen.duangua;

import java.util.ArrayList;

import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.GameUtils;

import unnamed.BaseEntity;
import unnamed.FontOptions;
import unnamed.GameEngine;
import unnamed.ImageSprite;
import unnamed.Layer;
import unnamed.Scene;
import unnamed.TextSprite;

/**
 * The betting board (twin of xocdia.XocdiaBoard): 15 cells in 3 rows of 5, cell i for the horse
 * pair DuanguaUtils.decodePairs(i); five chip buttons; the last results; table id and max bet.
 * A cell's position is the lower-left corner of its tileSize x tileLargeSize touch box
 * (DuanguaActivity.placeBet); its picture and labels are its children.
 */
public class BoardScene {
	DuanguaActivity activity;
	Scene scene;
	Layer layer;
	DuanguaLayout layout;
	/**
	 * The 15 cells (BaseEntity), in pair-index order.
	 */
	public ArrayList cells = new ArrayList();
	/**
	 * One SpriteChain per cell: head is the local player's stake, middle the table total, tail the
	 * cell's multiplier and sprite the cell picture.
	 */
	public ArrayList betSlots = new ArrayList();
	/**
	 * ChipEntry per chip button: the button, its level (0 is the largest value)
	 * and the mark shown on the selected chip.
	 */
	ArrayList chips = new ArrayList();
	ArrayList history = new ArrayList();
	TextSprite idLabel, maxBetLabel;
	/**
	 * Value of the selected chip: what one tap on a cell stakes.
	 */
	public int betUnit;

	public BoardScene(DuanguaActivity activity, Scene scene, GameEngine engine, Layer layer) {
		this.activity = activity;
		this.scene = scene;
		this.layer = layer;
		layout = activity.layout;
	}

	public void init() {
		int left = layout.centerX - layout.tileSize * 5 / 2;
		for (int i = 0; i < 15; i++) {
			BaseEntity cell = new BaseEntity(left + (i % 5) * layout.cellPitch,
					layout.centerY + layout.tileLargeSize / 2 - (i / 5) * layout.tileLargeSize, 0, 0, layer);
			ImageSprite picture = new ImageSprite(layout.tileSize / 2, layout.tileLargeSize / 2, activity.menuBoxTexture, layer);
			picture.setSize(layout.tileSize, layout.tileLargeSize);
			cell.attachChild(picture);
			// The pair's two horses side by side at the top of the cell
			byte[] pair = DuanguaUtils.decodePairs((byte) i);
			for (int j = 0; j < pair.length; j++) {
				ImageSprite horse = new ImageSprite(layout.iconSmallSize / 2 + j * layout.iconSmallSize,
						layout.tileLargeSize - layout.iconSmallSize / 2, activity.horseButtons[pair[j] - 1], layer);
				horse.setSize(layout.iconSmallSize, layout.iconSmallSize);
				cell.attachChild(horse);
			}
			TextSprite tail = label(cell, layout.tileLargeSize / 2, layout.orangeColor);
			TextSprite head = label(cell, 28, layout.greenColor);
			TextSprite middle = label(cell, 10, layout.whiteColor);
			scene.attachChild(cell);
			cells.add(cell);
			betSlots.add(new SpriteChain(head, middle, tail, picture));
		}
		for (int i = 0; i < layout.levelCount; i++) {
			float x = left - layout.smallGap;
			float y = layout.centerY + 160 - i * 80;
			ChipButton chip = new ChipButton(this, x, y, activity.betButtons[i], layer, i);
			ImageSprite mark = new ImageSprite(x, y, activity.betButtonsPressed[i], layer);
			TextSprite value = new TextSprite(x, y - layout.iconSize / 2, activity.smallFont,
					GameUtils.formatCount(layout.scoreForLevel(i)), 12, layer);
			scene.attachChild(chip);
			scene.attachChild(mark);
			scene.attachChild(value);
			scene.registerTouchArea(chip);
			chips.add(new ChipEntry(this, chip, i, mark));
		}
		for (int i = 0; i < 15; i++) {
			TextSprite line = new TextSprite(layout.centerX + layout.tileSize * 5 / 2 + layout.labelWidth / 2 + layout.padding,
					layout.centerY + 210 - i * 30, activity.smallFont, "", 16, layer);
			scene.attachChild(line);
			history.add(line);
		}
		float top = layout.centerY + layout.boardHeight / 2;
		idLabel = new TextSprite(layout.centerX - layout.boardWidth / 4, top, activity.largeFont, "", 16, layer);
		maxBetLabel = new TextSprite(layout.centerX + layout.boardWidth / 4, top, activity.smallFont, "", 24, layer);
		scene.attachChild(idLabel);
		scene.attachChild(maxBetLabel);
		InviteButton invite = new InviteButton(this, layout.centerX, top - layout.bigIconSize / 2, activity.addPlayerSprite, layer);
		scene.attachChild(invite);
		scene.registerTouchArea(invite);
		selectChip(layout.levelCount - 1);
		reset();
	}

	private TextSprite label(BaseEntity cell, float y, FontOptions color) {
		TextSprite text = new TextSprite(layout.tileSize / 2, y, activity.smallFont, "0", 12, layer);
		text.setColor(color);
		cell.attachChild(text);
		return text;
	}

	public void selectChip(int level) {
		betUnit = layout.scoreForLevel(level);
		for (int i = 0; i < chips.size(); i++) {
			((ChipEntry) chips.get(i)).mark.setVisible(((ChipEntry) chips.get(i)).level == level);
		}
	}

	/**
	 * Dims the chips the local user cannot afford. A selected chip that became too dear hands the
	 * selection to the next smaller one (as XocdiaBoard.updateHighlights). Also shows the table id
	 * and max bet from 907.
	 */
	public void refresh() {
		for (int i = 0; i < chips.size(); i++) {
			ChipEntry chip = (ChipEntry) chips.get(i);
			boolean affordable = BaseStudioActivity.userData.gold >= layout.scoreForLevel(chip.level);
			chip.button.setColor(affordable ? layout.whiteColor : layout.grayColor);
			if (!affordable && betUnit == layout.scoreForLevel(chip.level) && i < chips.size() - 1) {
				selectChip(i + 1);
			}
		}
		idLabel.setText("ID: " + DuanguaUtils.tableId);
		maxBetLabel.setText("MaxBet: " + GameUtils.formatCount(DuanguaUtils.maxBet));
	}

	/**
	 * Zeroes the stakes of the round on every cell.
	 */
	public void clear() {
		for (int i = 0; i < betSlots.size(); i++) {
			SpriteChain chain = (SpriteChain) betSlots.get(i);
			chain.score = 0;
			chain.combo = 0;
			chain.head.setText("0");
			chain.middle.setText("0");
		}
	}

	/**
	 * The board for a new round: no stakes, chips dimmed for the current gold.
	 */
	public void reset() {
		clear();
		refresh();
	}

	/**
	 * Shows each cell's multiplier and the last results (DuanguaUtils.resultList), as 907 and 968
	 * send them.
	 */
	public void setMultipliers(short[] multipliers) {
		for (int i = 0; i < betSlots.size(); i++) {
			((SpriteChain) betSlots.get(i)).tail.setText("x" + multipliers[i]);
		}
		for (int i = 0; i < history.size(); i++) {
			((TextSprite) history.get(i)).setText(i < DuanguaUtils.resultList.size()
					? DuanguaUtils.patternToText((Pattern) DuanguaUtils.resultList.get(i)) + "  "
							+ DuanguaUtils.multiplierText((Pattern) DuanguaUtils.resultList.get(i)) : "");
		}
	}
}
