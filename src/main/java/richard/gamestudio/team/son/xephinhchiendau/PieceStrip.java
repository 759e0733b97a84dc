/*
 * Builds a composite entity of four corner sprites and three stacked piece sprites centred on its
 * own origin, then lets callers set each piece's bits and one shared colour index. All four
 * corners use texture region 4; they sit at plus or minus half its width and height and are
 * mirrored by flips, so one image serves as every corner. The three pieces use regions 20 and 28,
 * so textureRegions needs at least 29 entries. setBits fills the pieces in top, middle, bottom
 * order.
 */
package richard.gamestudio.team.son.xephinhchiendau;

import unnamed.BaseEntity;
import unnamed.Layer;
import unnamed.Sprite;
import unnamed.TextureRegion;

public class PieceStrip extends BaseEntity {

	// ================================================
	// Constants
	// ================================================

	private final float spacing = 3;

	// ================================================
	// Fields
	// ================================================

	private Sprite leftTerminal;
	private Sprite rightTerminal;
	private Sprite topLeftTerminal;
	private Sprite topRightTerminal;

	private CardPairSprite[] pieces;

	private CardPairSprite topPiece;

	private CardPairSprite midPiece;

	private CardPairSprite bottomPiece;

	// ================================================
	// Constructor
	// ================================================

	public PieceStrip(float centerX, float centerY, TextureRegion[] textureRegions,
			Layer layer) {
		super(centerX, centerY, 0, 0, layer);

		this.topLeftTerminal = new Sprite(0, 0,
				textureRegions[4], layer);
		this.topRightTerminal = new Sprite(0, 0,
				textureRegions[4], layer);
		this.leftTerminal = new Sprite(0, 0, textureRegions[4],
				layer);
		this.rightTerminal = new Sprite(0, 0,
				textureRegions[4], layer);

		// All four positions come from topLeftTerminal's size, which holds because every corner
		// shares region 4.
		topLeftTerminal.setPosition(-topLeftTerminal.getWidth() / 2,
				topLeftTerminal.getHeight() / 2);
		topRightTerminal.setPosition(topLeftTerminal.getWidth() / 2,
				topLeftTerminal.getHeight() / 2);
		leftTerminal.setPosition(-topLeftTerminal.getWidth() / 2,
				-topLeftTerminal.getHeight() / 2);
		rightTerminal.setPosition(topLeftTerminal.getWidth() / 2,
				-topLeftTerminal.getHeight() / 2);

		// Top-right mirrors horizontally, bottom-left vertically, and bottom-right both ways, so
		// each copy faces its own corner.
		topRightTerminal.setFlipX(true);
		rightTerminal.setFlip(true, true);
		leftTerminal.setFlipY(true);

		addSprite(topLeftTerminal);
		addSprite(topRightTerminal);
		addSprite(leftTerminal);
		addSprite(rightTerminal);

		// Index 0 is the top piece, 1 the middle and 2 the bottom; setBits and setColor follow
		// this order.
		this.pieces = new CardPairSprite[3];

		this.topPiece = new CardPairSprite(
				0, 0, 0, textureRegions[20], textureRegions[28],
				layer);
		this.midPiece = new CardPairSprite(
				0, 0, 0, textureRegions[20], textureRegions[28],
				layer);
		this.bottomPiece = new CardPairSprite(
				0, 0, 0, textureRegions[20], textureRegions[28],
				layer);

		// A piece height of 30 puts the top piece at y 33 and the bottom piece at -33, with the
		// middle piece left at 0.
		this.topPiece.setY(topPiece.getHeight() + spacing);
		this.bottomPiece.setY(-bottomPiece.getHeight() - spacing);

		// Sprites are added top, bottom, middle, which differs from the order of the pieces array.
		addSprite(topPiece);
		addSprite(bottomPiece);
		addSprite(midPiece);

		this.pieces[0] = topPiece;
		this.pieces[1] = midPiece;
		this.pieces[2] = bottomPiece;
	}

	// ================================================
	// Public methods
	// ================================================

	public void setBits(byte[] bits) {
		for (int i = 0; i < pieces.length; i++) {
			// A bits array of length 2 activates the top and middle pieces with bits[0] and
			// bits[1] and deactivates the bottom one; entries past index 2 are ignored.
			if (i < bits.length) {
				pieces[i].a(true);
				pieces[i].c(bits[i]);
			} else { // cells beyond the given bits stay inactive
				pieces[i].a(false);
			}
		}
	}

	public void setColor(int color) {
		// Every piece gets the same pairIndex.
		for (int i = 0; i < pieces.length; i++) {
			pieces[i].pairIndex = color;
		}
	}
}
