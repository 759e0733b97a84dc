/*
 * Fixed pixel sizes, font colors and anchor points for the race screen. The board center, side
 * columns, bottom row and ten slot positions are derived from the screen size, which is copied
 * from DuanguaActivity when the object is built. It also gives a score formula for each level.
 */
package richard.gamestudio.team.nguyen.duangua;

import richard.gamestudio.team.nguyen.game.FloatPair;

import unnamed.FontOptions;

public class DuanguaLayout {
	DuanguaActivity activity;
	FontOptions orangeColor = new FontOptions(1.0f, 0.6f, 0.0f);
	FontOptions greenColor = new FontOptions(0.0f, 0.6f, 0.0f);
	FontOptions grayColor = new FontOptions(0.5019608f, 0.5019608f, 0.5019608f);
	FontOptions whiteColor = new FontOptions(1.0f, 1.0f, 1.0f);
		
	public int screenWidth = DuanguaActivity.screenWidth;
	public int screenHeight = DuanguaActivity.screenHeight;
	
	public int smallGap = 100;
	public int mediumGap = 150;
	
	public int boardWidth = 940;
	public int boardHeight = 470;
	public int centerX = screenWidth / 2;
	public int centerY = screenHeight / 2;
	
	public int tileSize = 82;
	public int tileLargeSize = 92;
	public int tileSpacing = tileSize;
	public int iconSize = 58;
	public int iconSmallSize = 41;
	public int cellPitch = tileSize;
	public int rowHeight = tileSize * 3;
	public int buttonHeight = 50;
	public int labelWidth = 170;
	public int stripWidth = 150;
	public int bigIconSize = 103;
	public int padding = 10;
	public int smallPadding = 43;
	public int bannerWidth = 450;
	public int bannerHeight = 130;
	public int barWidth = 68;
	public int barHeight = 78;
	
	/**
	 * Field initializers run top to bottom, so these see the values set above. For example, a
	 * 1280x720 screen gives leftX = 340/4 + 45 = 130, rightX = 1150 and bottomY = 720 - 62 - 25 =
	 * 633, using integer division.
	 */
	int leftX = (screenWidth - boardWidth) / 4 + 45;
	int rightX = screenWidth - leftX;
	int bottomY = screenHeight - (screenHeight - boardHeight) / 4 - buttonHeight / 2;

	public int borderWidth = 8;
	/**
	 * Entries 0-2 form the left column and 3-5 the right column, with y falling as the index
	 * rises. Entries 6-9 sit on bottomY at half and quarter board widths from the center.
	 */
	public  FloatPair slotPositions[] = {
		new FloatPair(leftX, centerY + boardHeight / 4),
		new FloatPair(leftX, centerY - buttonHeight),
		new FloatPair(leftX, centerY - boardHeight / 4 - buttonHeight * 2),
		new FloatPair(rightX, centerY + boardHeight / 4),
		new FloatPair(rightX, centerY - buttonHeight),
		new FloatPair(rightX, centerY - boardHeight / 4 - buttonHeight * 2),
		
		new FloatPair(centerX - boardWidth / 2, bottomY),
		new FloatPair(centerX - boardWidth / 4, bottomY),
		new FloatPair(centerX + boardWidth / 2, bottomY),
		new FloatPair(centerX + boardWidth / 4, bottomY)
	};
	
	public int levelCount = 5;
	
	public DuanguaLayout(DuanguaActivity activity) {
		this.activity = activity;
	}
	
	/**
	 * With levelCount 5, level 0 gives 100 x 10^4 = 1000000 and level 4 gives 100, so each level
	 * up divides the score by ten.
	 */
	public int scoreForLevel(int level) {
		return (int)(100.0 * Math.pow(10.0, levelCount - 1 - level));
	}
}
