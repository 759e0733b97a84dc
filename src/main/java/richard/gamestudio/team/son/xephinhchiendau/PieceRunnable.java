package richard.gamestudio.team.son.xephinhchiendau;

import richard.gamestudio.team.son.SonHelper;

/**
 * Runnable that hands one piece to SonHelper.resetScene when run.
 */
class PieceRunnable implements Runnable {

	final CardPairSprite piece;

	PieceRunnable(CardPairSprite piece) {
		this.piece = piece;
	}

	@Override
	public void run() {
		SonHelper.resetScene(piece);
	}
}
