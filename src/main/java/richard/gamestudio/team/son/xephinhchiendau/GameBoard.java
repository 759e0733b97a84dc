package richard.gamestudio.team.son.xephinhchiendau;

import java.util.Arrays;

import unnamed.BaseEntity;
import unnamed.Font;
import unnamed.Layer;
import unnamed.TaskQueue;
import unnamed.TextLabel;
import unnamed.TextureRegion;

/**
 * One player's board: the grid (rows x columns, ids above 0 are pieces), the falling piece (a
 * vertical column of ids whose top cell sits at column pieceX, row pieceY), the next piece and
 * the stats hp, attack, mana and defense. Cells are drawn like PieceStrip's, from textures 20
 * and 28, with the tile set of the hero.
 */
public class GameBoard extends BaseEntity implements Runnable {
	public byte[][] grid;
	public byte[] nextPiece = new byte[0];
	/** Gap kept between the board and the screen centre. */
	public float centerGap = 10;
	public int heroId;
	public byte mana;
	private byte hp;
	private byte attack;
	private byte defense;
	private byte[] piece;
	private byte pieceX;
	private byte pieceY;
	private final boolean flipped;
	private final CardPairSprite[][] cells;
	private final CardPairSprite[] pieceCells;
	private final TextLabel statsLabel;

	public GameBoard(boolean flipped, float x, float y, byte[][] grid, TextureRegion[] textures, Font font, Layer layer) {
		super(x, y, grid[0].length * textures[20].getWidth(), grid.length * textures[20].getHeight(), layer);
		this.flipped = flipped;
		this.grid = grid;
		cells = new CardPairSprite[grid.length][grid[0].length];
		for (int i = 0; i < grid.length; i++) {
			for (int j = 0; j < grid[0].length; j++) {
				cells[i][j] = new CardPairSprite(0, 0, 0, textures[20], textures[28], layer);
				place(cells[i][j], i, j);
				attachChild(cells[i][j]);
			}
		}
		// A piece is never taller than the board.
		pieceCells = new CardPairSprite[grid.length];
		for (int k = 0; k < pieceCells.length; k++) {
			pieceCells[k] = new CardPairSprite(0, 0, 0, textures[20], textures[28], layer);
			attachChild(pieceCells[k]);
		}
		// The stats sit under the board, flush with its outer edge.
		statsLabel = new TextLabel(0, -font.getLineHeight() / 2, font, "", 32, layer);
		attachChild(statsLabel);
		redraw();
	}

	private void place(CardPairSprite cell, int row, int column) {
		cell.setPosition((column + 0.5f) * cell.getWidth(), getHeight() - (row + 0.5f) * cell.getHeight());
	}

	private void show(CardPairSprite cell, byte id) {
		cell.setVisible(id > 0);
		if (id > 0)
			cell.c(id);
	}

	private void refreshStats() {
		statsLabel.setText("HP " + hp + "  ATK " + attack + "  DEF " + defense + "  MP " + mana);
		statsLabel.setX(flipped ? statsLabel.getWidth() / 2 : getWidth() - statsLabel.getWidth() / 2);
	}

	/** Redraws the grid and the falling piece. */
	public void redraw() {
		for (int i = 0; i < grid.length; i++) {
			for (int j = 0; j < grid[i].length; j++) {
				show(cells[i][j], grid[i][j]);
			}
		}
		for (int k = 0; k < pieceCells.length; k++) {
			int row = pieceY + k;
			boolean inside = piece != null && k < piece.length && row >= 0 && row < grid.length && pieceX >= 0 && pieceX < grid[0].length;
			pieceCells[k].setVisible(inside);
			if (inside) {
				place(pieceCells[k], row, pieceX);
				show(pieceCells[k], piece[k]);
			}
		}
		refreshStats();
	}

	@Override
	public void run() {
		redraw();
	}

	/** Empties the grid and drops both pieces; the redraw runs on the update thread. */
	public void clear(TaskQueue queue) {
		for (byte[] row : grid)
			Arrays.fill(row, (byte) 0);
		piece = null;
		nextPiece = new byte[0];
		queue.a(this);
	}

	/** The falling piece has landed: its ids go into the grid. */
	public void landPiece(TaskQueue queue) {
		if (piece != null) {
			for (int k = 0; k < piece.length; k++) {
				int row = pieceY + k;
				if (row >= 0 && row < grid.length && pieceX >= 0 && pieceX < grid[0].length)
					grid[row][pieceX] = piece[k];
			}
			piece = null;
		}
		queue.a(this);
	}

	/** Hides the falling piece. */
	public void hidePiece() {
		piece = null;
		redraw();
	}

	/** An eaten cell; the caller redraws once all are cleared. */
	public void clearCell(TaskQueue queue, byte x, byte y) {
		grid[y][x] = 0;
	}

	public void setCell(int row, int column, byte id) {
		grid[row][column] = id;
		show(cells[row][column], id);
	}

	public void setCellAt(byte x, byte y, byte id) {
		setCell((int) y, (int) x, id);
	}

	/** The falling piece, with its top cell at (x, y). */
	public void setPiece(byte x, byte y, byte[] ids) {
		piece = ids;
		movePiece(x, y);
	}

	/** The next piece starts falling from the top middle. */
	public void startPiece(byte[] ids) {
		setPiece((byte) (grid[0].length / 2), (byte) 0, ids);
	}

	/** The falling piece moved. */
	public void movePiece(byte x, byte y) {
		pieceX = x;
		pieceY = y;
		redraw();
	}

	public void setNextPiece(byte[] next) {
		nextPiece = next;
	}

	/** Hero id: the tile set of the hero's own pieces. */
	public void setHero(int heroId) {
		this.heroId = heroId;
		for (CardPairSprite[] row : cells)
			for (CardPairSprite cell : row)
				cell.pairIndex = heroId;
		for (CardPairSprite cell : pieceCells)
			cell.pairIndex = heroId;
		redraw();
	}

	public void setHp(byte hp) {
		this.hp = hp;
		refreshStats();
	}

	public void setAttack(byte attack) {
		this.attack = attack;
		refreshStats();
	}

	public void setMana(byte mana) {
		this.mana = mana;
		refreshStats();
	}

	public void setDefense(byte defense) {
		this.defense = defense;
		refreshStats();
	}

	public byte getHp() {
		return hp;
	}

	public byte getAttack() {
		return attack;
	}

	public byte getMana() {
		return mana;
	}
}
