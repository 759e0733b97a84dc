package richard.gamestudio.team.son.xephinhchiendau;

import java.util.Arrays;

import unnamed.BaseEntity;
import unnamed.Font;
import unnamed.Layer;
import unnamed.TaskQueue;
import unnamed.TextLabel;
import unnamed.TextureRegion;

/**
 * One player's board: the grid R (rows x columns, ids above 0 are pieces), the falling piece (a
 * vertical column of ids whose top cell sits at column pieceX, row pieceY), the next piece S and
 * the stats hp, attack, mana (V) and defense. Cells are drawn like PieceStrip's, from textures 20
 * and 28, with the tile set of hero U.
 */
public class GameBoard extends BaseEntity implements Runnable {
	public byte[][] R;
	public byte[] S = new byte[0];
	/** Gap kept between the board and the screen centre. */
	public float T = 10;
	public int U;
	public byte V;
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
		R = grid;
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
		ac();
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
		statsLabel.setText("HP " + hp + "  ATK " + attack + "  DEF " + defense + "  MP " + V);
		statsLabel.setX(flipped ? statsLabel.getWidth() / 2 : getWidth() - statsLabel.getWidth() / 2);
	}

	/** Redraws the grid and the falling piece. */
	public void ac() {
		for (int i = 0; i < R.length; i++) {
			for (int j = 0; j < R[i].length; j++) {
				show(cells[i][j], R[i][j]);
			}
		}
		for (int k = 0; k < pieceCells.length; k++) {
			int row = pieceY + k;
			boolean inside = piece != null && k < piece.length && row >= 0 && row < R.length && pieceX >= 0 && pieceX < R[0].length;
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
		ac();
	}

	/** Empties the grid and drops both pieces; the redraw runs on the update thread. */
	public void a(TaskQueue queue) {
		for (byte[] row : R)
			Arrays.fill(row, (byte) 0);
		piece = null;
		S = new byte[0];
		queue.a(this);
	}

	/** The falling piece has landed: its ids go into the grid. */
	public void b(TaskQueue queue) {
		if (piece != null) {
			for (int k = 0; k < piece.length; k++) {
				int row = pieceY + k;
				if (row >= 0 && row < R.length && pieceX >= 0 && pieceX < R[0].length)
					R[row][pieceX] = piece[k];
			}
			piece = null;
		}
		queue.a(this);
	}

	/** Hides the falling piece. */
	public void ad() {
		piece = null;
		ac();
	}

	/** An eaten cell; the caller redraws once all are cleared. */
	public void a(TaskQueue queue, byte x, byte y) {
		R[y][x] = 0;
	}

	public void a(int row, int column, byte id) {
		R[row][column] = id;
		show(cells[row][column], id);
	}

	public void a(byte x, byte y, byte id) {
		a((int) y, (int) x, id);
	}

	/** The falling piece, with its top cell at (x, y). */
	public void a(byte x, byte y, byte[] ids) {
		piece = ids;
		b(x, y);
	}

	/** The next piece starts falling from the top middle. */
	public void a(byte[] ids) {
		a((byte) (R[0].length / 2), (byte) 0, ids);
	}

	/** The falling piece moved. */
	public void b(byte x, byte y) {
		pieceX = x;
		pieceY = y;
		ac();
	}

	public void b(byte[] next) {
		S = next;
	}

	/** Hero id: the tile set of the hero's own pieces. */
	public void c(int heroId) {
		U = heroId;
		for (CardPairSprite[] row : cells)
			for (CardPairSprite cell : row)
				cell.pairIndex = heroId;
		for (CardPairSprite cell : pieceCells)
			cell.pairIndex = heroId;
		ac();
	}

	public void b(byte hp) {
		this.hp = hp;
		refreshStats();
	}

	public void a(byte attack) {
		this.attack = attack;
		refreshStats();
	}

	public void c(byte mana) {
		V = mana;
		refreshStats();
	}

	public void d(byte defense) {
		this.defense = defense;
		refreshStats();
	}

	public byte ae() {
		return hp;
	}

	public byte af() {
		return attack;
	}

	public byte ag() {
		return V;
	}
}
